// Stand-in for the Hyphenate chat SDK's EMChatManager: conversations in memory, messages through the stand-in server.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    long lastId;

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * A failed send is dropped without notice: the message stays in its conversation under its
     * local id. The SDK reports the outcome through the message's status callback, which this stub
     * has no way to set. Only text bodies can be sent, since the body is cast to
     * EMTextMessageBody.
     */
    public void sendMessage(final EMMessage message) {
        getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).addMessage(message, false);
        ExecutorService worker = EMClient.getInstance().worker;
        if (worker == null) return;
        try {
            worker.execute(() -> {
                try {
                    JsonObject r = EMClient.post("chat/send", "from", message.getFrom(), "to", message.getTo(),
                            "text", ((EMTextMessageBody) message.getBody()).getMessage());
                    if (EMClient.code(r) == 200) {
                        JsonObject d = r.getAsJsonObject("data");
                        message.msgTime = d.get("time").getAsLong();
                        message.msgId = d.get("id").getAsString();
                    }
                } catch (Exception ignored) {
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation c = conversations.get(id);
            if (c == null && createIfNotExists) {
                c = new EMConversation(id);
                conversations.put(id, c);
            }
            return c;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new LinkedHashMap<>(conversations);
        }
    }

    public int getUnreadMsgsCount() {
        int n = 0;
        for (EMConversation c : getAllConversations().values()) n += c.getUnreadMsgCount();
        return n;
    }

    void reset() {
        synchronized (conversations) {
            conversations.clear();
        }
        lastId = 0;
    }

    // 处理 chat/poll 返回的消息：自己发出的只入会话，收到的记为未读并通知监听者
    void onPolled(String me, JsonArray data) {
        List<EMMessage> received = new ArrayList<>();
        for (JsonElement e : data) {
            JsonObject o = e.getAsJsonObject();
            long id = o.get("id").getAsLong();
            if (id <= lastId) continue;
            lastId = id;
            String from = o.get("from").getAsString(), to = o.get("to").getAsString();
            boolean mine = from.equals(me);
            EMConversation c = getConversation(mine ? to : from, EMConversation.EMConversationType.Chat, true);
            if (c.hasMessage(String.valueOf(id))) continue;
            EMMessage m = new EMMessage(String.valueOf(id), from, to, c.conversationId(),
                    new EMTextMessageBody(o.get("text").getAsString()), o.get("time").getAsLong());
            c.addMessage(m, !mine);
            if (!mine) received.add(m);
        }
        if (!received.isEmpty()) {
            for (EMMessageListener l : listeners) l.onMessageReceived(received);
        }
    }
}
