/*
 * Final screen of the shipper verification flow. On creation it records a new user status and
 * posts a closing LoginEvent, so earlier step screens listening on the bus finish. The button
 * shows a toast and closes this screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.MyAppliction;

import org.greenrobot.eventbus.EventBus;

public class LoginSubmitSuccessActivity extends BaseActivity {

    @BindView(R.id.submit_success_img)
    ImageView submitSuccessImg;
    @BindView(R.id.submit_success_tips)
    TextView submitSuccessTips;
    @BindView(R.id.nextStep)
    Button nextStep;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(MyAppliction.getMContext(), LoginSubmitSuccessActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected String setTitle() {
        return "提交成功";
    }

    @Override
    protected void init() {
        // Sets the application-wide userStatus to "1" before anything else runs on this screen.
        MyAppliction.getInstance().userStatus = "1";
        // LoginShipperStepTwoActivity finishes when it receives an event whose isClose is true, so
        // the flow's earlier steps close behind this screen.
        EventBus.getDefault().post(new LoginEvent(true));
    }

    @OnClick(R.id.nextStep)
    public void onClick(View view) {
        // The id check keeps the handler limited to the next-step button, even though the binding
        // wires only that one view.
        if (view.getId() == R.id.nextStep) {
            toast("认证信息提交成功，请等待审核！");
            finish();
        }
    }
}
