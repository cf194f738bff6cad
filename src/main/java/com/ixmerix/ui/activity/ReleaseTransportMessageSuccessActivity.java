/*
 * Shows the screen that confirms a transport message was released and keeps the transportId passed
 * through open. Tapping the detail button opens the detail screen for that id and finishes this
 * one, so pressing back from the detail screen does not return here.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class ReleaseTransportMessageSuccessActivity extends BaseActivity {

    @BindView(R.id.buttonLookDetail)
    Button buttonLookDetail;
    /**
     * Stays null when the screen is started without the extra, and null is then passed on to the
     * detail screen.
     */
    String transportId = null;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_transport_release_success;
    }


    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            transportId = intent.getStringExtra("transportId");
        }
    }

    @OnClick(R.id.buttonLookDetail)
    public void onClick() {
        ReleaseTransportMessageDetailActivity.open(this, transportId);
        // Finishing after the detail screen starts removes this confirmation from the back stack.
        finish();
    }

    @Override
    protected String setTitle() {
        return "发布成功";
    }

    public static void open(Activity context, String transportId) {
        Context mContext = MyAppliction.getMContext();
        // The intent is built with the application context but started from the caller activity,
        // so the new screen joins the caller's task.
        Intent intent = new Intent(mContext, ReleaseTransportMessageSuccessActivity.class);
        intent.putExtra("transportId", transportId);
        context.startActivity(intent);
    }
}
