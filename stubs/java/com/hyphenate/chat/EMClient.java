// Stand-in for the Hyphenate EMClient: login and 2 s polling of the stand-in server's chat/* endpoints (system property ixmerix.server) on a daemon thread.
package com.hyphenate.chat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private static final OkHttpClient http = new OkHttpClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private String lastUser;
    volatile ScheduledExecutorService worker;

    public static EMClient getInstance() {
        return instance;
    }

    /**
     * Ignores both arguments, whereas the SDK reads its options here and must be initialized
     * before login.
     */
    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void login(final String user, final String pwd, final EMCallBack callback) {
        logout(false);
        final ScheduledExecutorService w = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "chat-poll");
            t.setDaemon(true);
            return t;
        });
        worker = w;
        w.execute(() -> {
            JsonObject r;
            try {
                r = post("chat/login", "EMName", user, "EMPassword", pwd);
            } catch (IOException e) {
                if (stop(w)) callback.onError(EMError.NETWORK_ERROR, String.valueOf(e.getMessage()));
                return;
            }
            if (code(r) != 200) {
                if (stop(w)) callback.onError(EMError.USER_AUTHENTICATION_FAILED, message(r));
                return;
            }
            final String token = r.getAsJsonObject("data").get("token").getAsString();
            synchronized (this) {
                if (worker != w) return;
                if (!user.equals(lastUser)) chatManager.reset();
                lastUser = user;
                currentUser = user;
            }
            w.scheduleWithFixedDelay(() -> poll(w, user, token), 0, 2, TimeUnit.SECONDS);
            callback.onSuccess();
            for (EMConnectionListener l : connectionListeners) l.onConnected();
        });
    }

    private void poll(ScheduledExecutorService w, String user, String token) {
        JsonObject r;
        try {
            r = post("chat/poll", "user", user, "token", token, "after", String.valueOf(chatManager.lastId));
        } catch (IOException e) {
            return;
        }
        if (worker != w) return;
        // Only a login from another device reaches onDisconnected. A failed poll request is
        // dropped silently, unlike the SDK, which reports a lost connection through
        // onDisconnected.
        if (code(r) == EMError.USER_LOGIN_ANOTHER_DEVICE) {
            stop(w);
            for (EMConnectionListener l : connectionListeners) l.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        } else if (code(r) == 200) {
            chatManager.onPolled(user, r.getAsJsonArray("data"));
        }
    }

    // 结束这一次登录：停止轮询；w 已不是当前会话时返回 false
    private synchronized boolean stop(ScheduledExecutorService w) {
        if (w == null || worker != w) return false;
        worker = null;
        currentUser = null;
        w.shutdown();
        return true;
    }

    /**
     * Ignores unbindToken, sends nothing to the server and always returns EM_NO_ERROR.
     */
    public int logout(boolean unbindToken) {
        stop(worker);
        return EMError.EM_NO_ERROR;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * True only while a login made in this process is active, unlike the SDK, which also counts a
     * login kept from an earlier run.
     */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /**
     * The listener is dropped, so onMigrate2x never fires.
     */
    public void addClientListener(EMClientListener listener) {
    }

    public void removeClientListener(EMClientListener listener) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    static JsonObject post(String path, String... keyValues) throws IOException {
        String base = System.getProperty("ixmerix.server", "http://www.app-server.example/");
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        Request request = new Request.Builder().url((base.endsWith("/") ? base : base + "/") + path).post(form.build()).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    static int code(JsonObject r) {
        return r.has("code") ? r.get("code").getAsInt() : -1;
    }

    static String message(JsonObject r) {
        return r.has("message") && !r.get("message").isJsonNull() ? r.get("message").getAsString() : "";
    }
}
