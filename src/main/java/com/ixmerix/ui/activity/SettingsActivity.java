/*
 * A settings screen with three actions: clear the cache, share, and sign out of the current
 * account. BaseActivity supplies the layout and the title through overridden hooks. The view
 * binding class wires all three views to onClick. Signing out first asks for confirmation in a
 * two-button dialog, then clears local data and logs the chat client out.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.SPUtils;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.MyAlertDialog;

/**
 * 设置界面
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.textvClear)
    TextView textvClear;
    @BindView(R.id.textvShareToFriends)
    TextView textvShareToFriends;
    @BindView(R.id.buttonExit)
    Button buttonExit;

    /**
     * Starts this screen from any activity. The intent is built with the application context from
     * MyAppliction, while the launch goes through the given activity.
     */
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        activity.startActivity(new Intent(mContext, SettingsActivity.class));
    }

        @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_settings;
    }

    @Override
    protected void init() {

    }

        @Override
    protected String setTitle() {
        return "设置";
    }

    /**
     * One handler serves all three views, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.textvClear, R.id.textvShareToFriends, R.id.buttonExit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvClear:
                Utils.getInstance().clearAllCache();
                toast("缓存清理成功！");
                break;
            case R.id.textvShareToFriends:
                toast("分享内容还没给到");
                break;
            case R.id.buttonExit:
                // The dialog is a final local so the cancel callback can dismiss it.
                final MyAlertDialog myAlertDialog = new MyAlertDialog(mActivity);
                myAlertDialog.show("消息提示", "确定退出当前帐号？", true);
                myAlertDialog.setTextvCancel("取消");
                myAlertDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {

                    @Override
                    public void onSureBtn() {
                        // Confirming clears the caches, the shared preferences, the SPUtils store
                        // and the application state, in that order. Only then does the chat client
                        // log out and this screen finish.
                        Utils.getInstance().clearAllCache();
                        Utils.getInstance().clearSharedPrefs();
                        SPUtils.getSpUtilsInstance().clear(mContext);
                        MyAppliction.getInstance().reset();

                        EMClient.getInstance().logout(true);
                        toast("退出成功！");
                        finish();

                    }

                    @Override
                    public void onCancelBtn() {
                        myAlertDialog.dismiss();

                    }

                });
                break;
        }
    }
}
