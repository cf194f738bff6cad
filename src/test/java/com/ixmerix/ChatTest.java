/*
 * Robolectric tests of the app's chat: signing in to the EMClient chat SDK at login and at a fresh
 * start, being signed out when the same account signs in on another phone, the conversation and
 * contact tabs with their unread counts, the new-message notification, sending and receiving in
 * ChatActivity, opening chats from the nearby list, and the profile prompt. Other users act only
 * through HTTP form posts to the test server (send, signInElsewhereUntilSignedOut, post), after
 * which the test polls with waitFor, because chat events reach the app asynchronously. The helpers
 * row, nearbyRow and user read the app's views and the server's user table for the assertions.
 */
package com.ixmerix;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.ixmerix.ui.activity.LauncherActivity;
import com.ixmerix.ui.activity.LoginActivity;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.NearbyActivity;
import com.ixmerix.ui.activity.PersonalMessageActivity;
import com.ixmerix.ui.activity.WelcomeActivity;
import com.ixmerix.ui.activity.easechatactivity.ChatActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chat through the chat stand-in and the stand-in server; each test signs in as its own seeded user. */
public class ChatTest extends AppTest {

    @Test
    public void signsInToChatAtLoginAndASignInElsewhereEndsTheSession() throws Exception {
        // login hands back the screen it lands on; for this user it is MainActivity, which is what
        // the started-activity checks below inspect.
        MainActivity main = (MainActivity) login("13900000004");
        // The chat sign-in finishes after login returns, so the test waits for the SDK's current
        // user before checking the password.
        waitFor(() -> "13900000004".equals(EMClient.getInstance().getCurrentUser()));
        // The app signs in to chat with the password held in the server's user row for this login
        // name.
        assertEquals(user("13900000004").get("password"), MyAppliction.getInstance().EMPassword);

        // Repeats the sign-in from elsewhere until the app's isLogin flag drops, since one attempt
        // may land before the app is listening.
        signInElsewhereUntilSignedOut("13900000004");
        waitFor(() -> "您的账号在其它地方登入！".equals(toast()));
        assertNull(EMClient.getInstance().getCurrentUser());
        // Besides the in-memory chat session, the persisted isLogin preference must be cleared
        // too, or a restart would treat the user as still logged in.
        assertFalse((boolean) SPUtils.getSpUtilsInstance().get("isLogin", false));
        List<String> opened = new ArrayList<>();
        // getNextStartedActivity pops the queue of intents started from main, so this loop drains
        // them in order and stops at null.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) opened.add(String.valueOf(i.getComponent()));
        // ComponentName's toString ends in the class name followed by "}", so endsWith checks the
        // class: first LoginActivity, then MainActivity.
        assertTrue(opened.toString(), opened.get(0).endsWith(LoginActivity.class.getName() + "}"));
        assertTrue(opened.toString(), opened.get(1).endsWith(MainActivity.class.getName() + "}"));
    }

    @Test
    public void aMainScreenMadeAgainLeavesTheChatToTheNewOne() throws Exception {
        login("13900000006");
        // A second MainActivity built alongside the one login opened; recreate then destroys it
        // and makes a new instance.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = screen.get();
        screen.recreate(); // the screen turned
        waitFor(() -> "13900000006".equals(EMClient.getInstance().getCurrentUser()));
        send("13900000001", "13900000006", "在吗");
        // The incoming message must show the unread badge on the recreated instance.
        waitFor(() -> screen.get().findViewById(R.id.textv_unread_msg_count).getVisibility() == View.VISIBLE);
        // The destroyed instance's badge stays INVISIBLE, so the message listener was taken over
        // by the new screen rather than left on the old one.
        assertEquals(View.INVISIBLE, old.findViewById(R.id.textv_unread_msg_count).getVisibility());
        signInElsewhereUntilSignedOut("13900000006");
        waitFor(() -> "您的账号在其它地方登入！".equals(toast()));
        // Reads the old instance's private toast field by reflection so the test can assert that
        // the sign-out toast came from the new instance and not the old one.
        Toast oldToast = ReflectionHelpers.getField(old, "toast");
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().contains(oldToast));
    }

    @Test
    public void signsInToChatAtStartAndShowsWhatArrivedMeanwhile() throws Exception {
        login("13900000005");
        waitFor(() -> "13900000005".equals(EMClient.getInstance().getCurrentUser()));
        // logout(true) ends the chat session as a killed process would; the message below is
        // therefore sent while the app is offline.
        EMClient.getInstance().logout(true); // the app's process ends
        send("13900000002", "13900000005", "明早七点装车");

        // start goes back through the launcher, which must sign in to chat again without a new
        // login.
        MainActivity main = start();
        waitFor(() -> "13900000005".equals(EMClient.getInstance().getCurrentUser()));
        click(main, R.id.makeFriends_btn);
        ListView conversations = shown(main, R.id.listConversation);
        // The message sent while offline must show up as one unread message once the app is back
        // online.
        waitFor(() -> conversations.getCount() > 0 && "1".equals(row(conversations, 0, R.id.textvUnread)));
        assertEquals("13900000002", row(conversations, 0, R.id.textvName));
        assertEquals("明早七点装车", row(conversations, 0, R.id.textvLastMessage));
    }

    @Test
    public void theChatTabListsConversationsWithLastMessageAndUnreadCountAndContacts() throws Exception {
        MainActivity main = (MainActivity) login("13900000003");
        waitFor(() -> "13900000003".equals(EMClient.getInstance().getCurrentUser()));
        click(main, R.id.makeFriends_btn);
        // Three messages from two senders: one from the first, two from the second, the second
        // sender writing last.
        send("13900000004", "13900000003", "车已到南昌");
        send("13900000005", "13900000003", "还有货吗");
        send("13900000005", "13900000003", "我有9米6的车");

        ListView conversations = shown(main, R.id.listConversation);
        // Waits for both rows and for the top row's count of 2, since the messages arrive one at a
        // time and the list refreshes in between.
        waitFor(() -> conversations.getCount() == 2 && "2".equals(row(conversations, 0, R.id.textvUnread)));
        // The conversation with the most recent message comes first and shows that message.
        assertEquals("13900000005", row(conversations, 0, R.id.textvName));
        assertEquals("我有9米6的车", row(conversations, 0, R.id.textvLastMessage));
        assertEquals("车已到南昌", row(conversations, 1, R.id.textvLastMessage));
        assertEquals("1", row(conversations, 1, R.id.textvUnread));
        // The tab badge sums the unread counts of all conversations: 2 + 1 = 3.
        assertEquals("3", ((TextView) main.findViewById(R.id.textv_unread_msg_count)).getText().toString());

        click(main, R.id.radioButtonMailList);
        ListView contacts = shown(main, R.id.listContact);
        // The contact list holds exactly the two senders, in the order in which they first wrote.
        waitFor(() -> contacts.getCount() == 2);
        assertEquals("13900000004", contacts.getItemAtPosition(0));
        // Clicks the second contact (position 1, id 1) with no view; the started intent must
        // target a chat with that contact with chatType 1.
        contacts.performItemClick(null, 1, 1);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals("13900000005", chat.getStringExtra("userId"));
        assertEquals(1, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void chatsWithAUserFromAConversation() throws Exception {
        MainActivity main = (MainActivity) login("13900000001");
        waitFor(() -> "13900000001".equals(EMClient.getInstance().getCurrentUser()));
        send("13900000002", "13900000001", "货到了吗");
        click(main, R.id.makeFriends_btn);
        ListView conversations = shown(main, R.id.listConversation);
        waitFor(() -> conversations.getCount() == 1);
        assertEquals("1", ((TextView) main.findViewById(R.id.textv_unread_msg_count)).getText().toString());
        // The incoming message must also raise a system notification.
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android stores the notification's body text under the extras key "android.text"; here it
        // is "sender: text".
        assertEquals("13900000002: 货到了吗", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
        conversations.performItemClick(null, 0, 0);

        ChatActivity chat = next(main);
        ListView messages = chat.findViewById(R.id.listMessage);
        assertEquals("13900000002", ((TextView) chat.findViewById(R.id.textvActivityTitle)).getText().toString());
        // Message list items are plain strings of the form "sender：text", with a full-width colon.
        assertEquals("13900000002：货到了吗", messages.getItemAtPosition(0));
        type(chat, R.id.editMessage, "到了，正在卸货");
        click(chat, R.id.buttonSend);
        // The edit box is emptied as soon as the message is sent.
        assertEquals("", ((TextView) chat.findViewById(R.id.editMessage)).getText().toString());
        // Success is judged on the server: its chat table must hold a row with this sender,
        // receiver and text.
        waitFor(() -> server.rows("chat").stream().anyMatch(m -> "13900000001".equals(m.get("from"))
                && "13900000002".equals(m.get("to")) && "到了，正在卸货".equals(m.get("text"))));
        send("13900000002", "13900000001", "好的，辛苦");
        // Three items: the received message, the one just sent, and the reply.
        waitFor(() -> messages.getCount() == 3);
        assertEquals("13900000001：到了，正在卸货", messages.getItemAtPosition(1));
        assertEquals("13900000002：好的，辛苦", messages.getItemAtPosition(2));
        // Having the conversation open marks everything read, so the SDK's total unread count
        // falls to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMsgsCount());
    }

    @Test
    public void theNearbyListOpensAChatButNotWithOneself() {
        MainActivity main = (MainActivity) login("13900000002");
        waitFor(() -> "13900000002".equals(EMClient.getInstance().getCurrentUser()));
        click(main, R.id.makeFriends_btn);
        shown(main, R.id.ImageViewWayNearby).performClick();
        // The nearby screen is started asynchronously after the click, so the test waits until it
        // has been queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        NearbyActivity nearby = next(main);
        RecyclerView list = shown(nearby, R.id.recyclerSearchResult);
        // Rows appear only once the nearby search has answered; both the user's own row and
        // another user's row are needed.
        waitFor(() -> nearbyRow(list, "李女士") != null && nearbyRow(list, "张师傅") != null);

        nearbyRow(list, "李女士").performClick();
        // The logged-in user's own row refuses to open a chat and only shows a toast.
        assertEquals("不能和自己聊天", toast());
        // peekNextStartedActivity may return null; String.valueOf turns that into "null", so the
        // check also passes when nothing was started.
        assertFalse(String.valueOf(shadowOf(nearby).peekNextStartedActivity()).contains("ChatActivity"));
        nearbyRow(list, "张师傅").performClick();
        ChatActivity chat = next(nearby);
        // The chat opened from another user's row is titled with that user's login name, not the
        // nickname shown in the list.
        assertEquals("13900000001", ((TextView) chat.findViewById(R.id.textvActivityTitle)).getText().toString());
    }

    @Test
    public void aUserWithoutAvatarIsAskedToCompleteTheProfile() {
        login("13800000015");
        // The user is signed in first, then the app is restarted from the launcher so MainActivity
        // checks the profile on start.
        MainActivity main = start();
        click(main, R.id.makeFriends_btn);
        assertEquals("请去完善个人信息！", ((TextView) shown(main, R.id.textvContents)).getText().toString());
        // The dialog's textvCancel button is the one that leads to the profile screen,
        // PersonalMessageActivity.
        click(main, R.id.textvCancel);
        assertEquals(PersonalMessageActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app started again from its launcher, past the splash. */
    static MainActivity start() {
        // commit writes synchronously, so the "isFirst" flag is false before the welcome screen
        // reads it; launch() then returns the welcome screen, which opens LauncherActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences(WelcomeActivity.WELCOMESP, Context.MODE_PRIVATE)
                .edit().putBoolean("isFirst", false).commit();
        LauncherActivity launcher = next(launch());
        // Skipping the launcher's wait opens MainActivity, returned as the next started screen.
        click(launcher, R.id.buttonSkip);
        return next(launcher);
    }

    /** The view once the screen shows it (fragments are added on the main looper). */
    static <T extends View> T shown(Activity activity, int id) {
        // Returns only after the view exists, because fragment views are added on a later pass of
        // the main looper.
        waitFor(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    static String row(ListView list, int position, int id) {
        // Builds the row through the adapter's getView with no convertView, so any position can be
        // read even if it is not laid out on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    static View nearbyRow(RecyclerView list, String nick) {
        // Only the RecyclerView's attached children are searched, so a row scrolled out of view is
        // not found; null lets waitFor keep polling.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.name);
            if (name != null && nick.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    static Map<String, Object> user(String loginName) {
        // The first user row on the server with this loginName; get() throws
        // NoSuchElementException if there is none.
        return server.rows("user").stream().filter(u -> loginName.equals(u.get("loginName"))).findFirst().get();
    }

    /** Another user writes through the server, as that user's own phone would. */
    static void send(String from, String to, String text) throws Exception {
        // The server needs the sender signed in to chat before it will send for them, so each send
        // first signs in with that user's password.
        post("chat/login", "EMName", from, "EMPassword", (String) user(from).get("password"));
        post("chat/send", "from", from, "to", to, "text", text);
    }

    /** Signs in as the user on another phone, again each second, until the app's session has ended. */
    static void signInElsewhereUntilSignedOut(String loginName) {
        // A one-element array so the lambda passed to waitFor can update the next allowed sign-in
        // time.
        long[] next = {0};
        waitFor(() -> {
            // Posts a sign-in at most once per second while waitFor keeps polling in between.
            if (System.currentTimeMillis() > next[0]) {
                next[0] = System.currentTimeMillis() + 1000;
                try {
                    post("chat/login", "EMName", loginName, "EMPassword", (String) user(loginName).get("password"));
                } catch (Exception e) {
                    // The lambda cannot throw checked exceptions, so a failed post is rethrown
                    // unchecked and fails the test.
                    throw new RuntimeException(e);
                }
            }
            // Polling stops once the app's in-memory isLogin flag is false.
            return !MyAppliction.getInstance().isLogin;
        });
    }

    static String post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv alternates field names and values, e.g. ("from", a, "to", b) gives two form fields;
        // an odd count throws on kv[i + 1].
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // try-with-resources closes the response after the body has been read into a string.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }
}
