/*
 * Chat tab that shows either a conversation list or a contact list inside framelayout_chat, chosen
 * by two radio buttons, and opens the nearby screen from an image button. init builds both child
 * fragments, then restartFragment fakes a click on the saved tab so that onViewClicked performs
 * the actual replace. lastPosition is the only state kept from one init to the next. The same init
 * clears the host's unread count, shows a reminder that cannot be cancelled when no avatar URL is
 * set, and requests READ_CONTACTS. onActivityResult and onDetach both close that reminder.
 */
package com.ixmerix.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixmerix.R;
import com.ixmerix.ui.activity.MainActivity;
import com.ixmerix.ui.activity.NearbyActivity;
import com.ixmerix.ui.activity.PersonalMessageActivity;
import com.ixmerix.ui.fragment.EaseChatFragment.ContactListFragment;
import com.ixmerix.ui.fragment.EaseChatFragment.ConversationListFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.MyAlertDialog;

import io.reactivex.functions.Consumer;

/**
 * 聊天界面的fragment
 */

@SuppressWarnings("ALL")
public class MineChatFragment extends BaseFragment {
    @BindView(R.id.radioButtonMessage)
    RadioButton radioButtonMessage;
    @BindView(R.id.radioButtonMailList)
    RadioButton radioButtonMailList;
    @BindView(R.id.ImageViewWayNearby)
    ImageView ImageViewWayNearby;
    Unbinder unbinder;
    /**
     * Created anew on each init. onViewClicked and refresh read this field, so it must be set
     * before restartFragment runs.
     */
    private ConversationListFragment conversationListFragment;
    private ContactListFragment contactListFragment;
    private FragmentManager fm;
    private MyAlertDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_chat;
    }

    /**
     * Tab to restore: 0 selects the conversation list and 1 the contact list. onViewClicked
     * updates it, so a later init on this instance reopens the last chosen tab.
     */
    private int lastPosition = 0;

    @Override
    protected void init(View view) {
        // fm and both child fragments must exist before restartFragment, because its simulated
        // click reaches onViewClicked, which uses all three. The cast that follows requires the
        // host to be a MainActivity.
        fm = mActivity.getSupportFragmentManager();
        conversationListFragment = new ConversationListFragment();
        contactListFragment = new ContactListFragment();
        restartFragment(lastPosition);
        ((MainActivity) mActivity).cleanUnreadCount();
        /*没有头像提醒*/
        if (TextUtils.isEmpty(MyAppliction.getInstance().userHeaderUrl)) {
            // Created only when userHeaderUrl is null or empty. The dialog cannot be cancelled, so
            // the user leaves it through the relabelled cancel button or by a matching return from
            // the personal info page.
            dialog = new MyAlertDialog(mActivity);
            dialog.setCancelAble(false);
            dialog.show("提示", "请去完善个人信息！", false);
            dialog.setTextvCancel("去个人信息页");
            dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                @Override
                public void onCancelBtn() {
                    Intent intent = new Intent(mContext, PersonalMessageActivity.class);
                    // The request goes through the activity, so the result for request code 100
                    // arrives at the host activity's onActivityResult. This fragment's override
                    // sees it only if that activity passes it on.
                    mActivity.startActivityForResult(intent, 100);
                }

                @Override
                public void onSureBtn() {

                }
            });

        }
        /*通讯录相关权限判断*/
        new RxPermissions(mActivity)
                .requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // requestEach emits one Permission for each requested name, and here there
                        // is only READ_CONTACTS. The three branches separate granted, denied with
                        // a rationale to show, and denied with no further prompt.
                        if (permission.granted) {

                        } else if (permission.shouldShowRequestPermissionRationale) {

                        } else {//不再提示
                        }
                    }
                });
    }

    /**
     * All three bound views route here. Replacing in framelayout_chat removes whichever list was
     * shown before, and commit is asynchronous, so the swap happens on a later main-thread pass.
     * The nearby button leaves lastPosition unchanged.
     */
    @OnClick({R.id.radioButtonMessage, R.id.radioButtonMailList, R.id.ImageViewWayNearby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radioButtonMailList:
                lastPosition = 1;
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.framelayout_chat, contactListFragment, "contactlist");
                ft.commit();
                break;
            case R.id.radioButtonMessage:
                lastPosition = 0;
                FragmentTransaction ft1 = fm.beginTransaction();
                ft1.replace(R.id.framelayout_chat, conversationListFragment, "chat");
                ft1.commit();
                break;
            case R.id.ImageViewWayNearby:
                NearbyActivity.open(mActivity);
                break;
        }
    }

    /**
     * callOnClick runs only the click listener and does not toggle the RadioButton, so setChecked
     * is needed to mark the tab. A position other than 0 or 1 changes nothing.
     */
    private void restartFragment(int position) {
        switch (position) {
            case 0:
                radioButtonMessage.callOnClick();
                radioButtonMessage.requestFocus();
                radioButtonMessage.setChecked(true);
                break;
            case 1:
                radioButtonMailList.callOnClick();
                radioButtonMailList.requestFocus();
                radioButtonMailList.setChecked(true);
                break;
        }
    }

    /*刷新数据*/
    public void refresh() {
        // The field is null until init has run, so a refresh call before then is skipped.
        if (conversationListFragment != null) {
            conversationListFragment.refresh();
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // dialog is created only when the avatar reminder was shown, so it may be null here.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    /*没有头像，去到个人信息页面的回调*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the reminder only when request code 100 comes back together with result code 200.
        // Any other result leaves it open.
        if (requestCode == 100 && resultCode == 200) {
            dialog.dismiss();
        }
    }
}
