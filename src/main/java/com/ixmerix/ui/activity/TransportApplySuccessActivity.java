/*
 * Shows a confirmation screen whose two controls, a cancel area and a confirm button, both just
 * close it. init adds no setup of its own, and open starts the screen from a given activity.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class TransportApplySuccessActivity extends BaseActivity {

    @BindView(R.id.linearCancel)
    LinearLayout linearCancel;
    @BindView(R.id.button_sure)
    Button buttonSure;

    /**
     * Builds the intent with the application context but launches it from the caller, keeping the
     * caller's task.
     */
    public static void open(Activity mActivity) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, TransportApplySuccessActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_transport_apply_success;
    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.linearCancel, R.id.button_sure})
    public void onViewClicked(View view) {
        // Both ids lead to finish(), so either control closes the screen.
        switch (view.getId()) {
            case R.id.linearCancel:
                finish();
                break;
            case R.id.button_sure:
                finish();
                break;
        }
    }
}
