package com.ixmerix.ui.fragment.EaseChatFragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixmerix.R;
import com.ixmerix.ui.activity.easechatactivity.ChatActivity;
import com.ixmerix.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表: one row per chat conversation (other user, last message, unread count), newest first.
 */
public class ConversationListFragment extends BaseFragment {
    @BindView(R.id.listConversation)
    ListView listConversation;

    private List<EMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter = new ConversationAdapter();

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_conversation_list;
    }

    @Override
    protected void init(View view) {
        listConversation.setAdapter(adapter);
        listConversation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", conversations.get(position).conversationId());
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }
        });
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /*刷新会话列表；没有界面时不做*/
    public void refresh() {
        if (listConversation == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime());
            }
        });
        adapter.notifyDataSetChanged();
    }

    class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_conversation, parent, false);
            }
            EMConversation conversation = conversations.get(position);
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            ((TextView) convertView.findViewById(R.id.textvName)).setText(conversation.conversationId());
            ((TextView) convertView.findViewById(R.id.textvLastMessage)).setText(((EMTextMessageBody) last.getBody()).getMessage());
            TextView textvUnread = convertView.findViewById(R.id.textvUnread);
            textvUnread.setText(String.valueOf(unread));
            textvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
