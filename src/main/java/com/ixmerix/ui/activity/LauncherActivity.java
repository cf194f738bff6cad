/*
 * Shows a launch screen with a countdown on the skip button, then opens MainActivity and finishes.
 * Either the countdown reaching zero or a tap on the button ends the screen. A pending countdown
 * step checks isFinishing() so it does not open the main screen a second time.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class LauncherActivity extends BaseActivity {

    @BindView(R.id.imageAdvertise)
    ImageView imageAdvertise;
    @BindView(R.id.buttonSkip)
    Button buttonSkip;

    /**
     * Countdown value shown on the button; it is decremented after each one-second step.
     */
    int seconds = 3;

    public static void open(Activity activity) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, LauncherActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_launcher;
    }

    @Override
    protected void init() {
        skipAfter3Seconds();
    }

    /**
     * Each run reschedules itself one second later until seconds reaches 0. Starting from 3, the
     * button shows 3 at 1 s, 2 at 2 s, 1 at 3 s and 0 at 4 s, then the screen ends, so the wait is
     * about four seconds.
     */
    private void skipAfter3Seconds() {
        buttonSkip.postDelayed(new Runnable() {
            @Override
            public void run() {
                // already left via the skip button or back; don't open the main screen again
                if (isFinishing()) {
                    return;
                }
                buttonSkip.setText("跳过" + seconds);

                if (seconds == 0) {
                    onSecondsFinish();
                } else {
                    skipAfter3Seconds();
                }

                // The decrement comes after the zero check, so 0 is shown before onSecondsFinish()
                // runs.
                seconds--;
            }
        }, 1000);
    }

    @OnClick(R.id.buttonSkip)
    public void onClick() {
        // Ends the screen at once; the countdown task still pending then stops at its
        // isFinishing() check.
        onSecondsFinish();
    }

    private void onSecondsFinish() {
        MainActivity.open(this);
        finish();
    }
}
