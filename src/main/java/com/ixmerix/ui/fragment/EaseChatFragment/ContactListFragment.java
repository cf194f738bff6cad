/*
 * init sets up the adapter and the tap handler, then calls loadContacts. Its worker thread fetches
 * the names and hands them to mHandler. The adapter is touched only on the main thread, where it
 * is cleared and refilled.
 */
package com.ixmerix.ui.fragment.EaseChatFragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.ixmerix.R;
import com.ixmerix.ui.activity.easechatactivity.ChatActivity;
import com.ixmerix.ui.fragment.BaseFragment;

import java.util.List;

/**
 * 通讯录: the chat contacts from the server, loaded off the main thread; a tap opens the chat.
 */
public class ContactListFragment extends BaseFragment {
    @BindView(R.id.listContact)
    ListView listContact;

    private ArrayAdapter<String> adapter;
    /**
     * Bound to the main looper so that results from the worker thread reach the adapter on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_contact_list;
    }

    @Override
    protected void init(View view) {
        adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1);
        listContact.setAdapter(adapter);
        listContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                // The tapped row's text, the contact name, becomes the userId that ChatActivity
                // chats with.
                intent.putExtra("userId", adapter.getItem(position));
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }
        });
        loadContacts(adapter);
    }

    private void loadContacts(final ArrayAdapter<String> target) {
        // The server fetch blocks, so each call starts its own thread instead of running on the UI
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before addAll means a repeat load replaces the rows instead
                            // of appending copies.
                            target.clear();
                            target.addAll(contacts);
                        }
                    });
                } catch (final HyphenateException e) {
                    // On failure the list keeps its old rows, and only the error message is passed
                    // to toast.
                    toast(e.getMessage());
                }
            }
        }).start();
    }
}
