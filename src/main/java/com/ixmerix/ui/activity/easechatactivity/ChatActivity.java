/*
 * init loads the conversation's messages into the list, marks them read and registers
 * messageListener, which stays registered until onDestroy. Sent messages are appended directly in
 * onClick. Incoming ones arrive on the listener, are moved onto the UI thread, and are appended
 * only when their sender is this chat partner. Every row goes through addMessage, which formats it
 * and scrolls to the end.
 */
package com.ixmerix.ui.activity.easechatactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixmerix.R;
import com.ixmerix.ui.activity.BaseActivity;

import java.util.List;

/**
 * Single chat with the "userId" extra (easemob name; "chatType" 1 = single chat).
 */
public class ChatActivity extends BaseActivity {
    @BindView(R.id.listMessage)
    ListView listMessage;
    @BindView(R.id.editMessage)
    EditText editMessage;
    @BindView(R.id.buttonSend)
    Button buttonSend;

    /**
     * Chat partner's username, read from the same extra that gives the title.
     */
    private String toChatUsername;
    private EMConversation conversation;
    /**
     * Holds one "sender：text" line per message, in the order added.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_chat;
    }

    @Override
    protected String setTitle() {
        return getIntent().getStringExtra("userId");
    }

    @Override
    protected void init() {
        toChatUsername = getIntent().getStringExtra("userId");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listMessage.setAdapter(adapter);
        // The last argument asks for the conversation to be created when none exists yet, so a
        // first chat still gets an object to read from.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, EMConversation.EMConversationType.Chat, true);
        for (EMMessage message : conversation.getAllMessages()) {
            addMessage(message);
        }
        // Everything just loaded is marked read before live messages start arriving.
        conversation.markAllMessagesAsRead();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * A non-text body shows as its type name in brackets. The list then scrolls to the newest row,
     * at index count - 1.
     */
    private void addMessage(EMMessage message) {
        String content = message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "[" + message.getType() + "]";
        adapter.add(message.getFrom() + "：" + content);
        listMessage.setSelection(adapter.getCount() - 1);
    }

    @OnClick(R.id.buttonSend)
    public void onClick(View view) {
        String text = editMessage.getText().toString();
        // Empty input sends nothing and leaves the field as it is.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        // The outgoing message is shown right away, because the listener below only adds messages
        // sent by the partner.
        addMessage(message);
        editMessage.setText("");
    }

    /**
     * Created with the activity, so the same instance is there for both the add call in init and
     * the remove call in onDestroy.
     */
    EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(final List<EMMessage> messages) {
            // 回调不在主线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (EMMessage message : messages) {
                        // Messages from other users are skipped, because this screen shows one
                        // conversation only.
                        if (toChatUsername.equals(message.getFrom())) {
                            addMessage(message);
                        }
                    }
                    // Runs after every batch, even when no message in it matched.
                    conversation.markAllMessagesAsRead();
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops callbacks from reaching this
        // destroyed activity's views.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }
}
