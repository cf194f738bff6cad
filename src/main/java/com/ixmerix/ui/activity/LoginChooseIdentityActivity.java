/*
 * Shows four identity choices, each opening its own follow-up screen, and finishes when a
 * LoginEvent with isClose true is posted. init registers with EventBus and onDestroy unregisters,
 * so events are received only between those two calls.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginChooseIdentityActivity extends BaseActivity {
    @BindView(R.id.choose_identity_company)
    TextView chooseIdentityCompany;
    @BindView(R.id.choose_identity_shipper)
    TextView chooseIdentityShipper;
    @BindView(R.id.choose_identity_driver)
    TextView chooseIdentityDriver;
    @BindView(R.id.choose_identity_other)
    TextView chooseIdentityOther;

    /**
     * Set to true in init and cleared by each of the four choices; nothing sets it back to true
     * afterwards.
     */
    private boolean flag;

    public static void open(Activity activity) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoginChooseIdentityActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_choose_identity;
    }

    @Override
    protected void init() {
        flag = true;
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.choose_identity_company, R.id.choose_identity_shipper, R.id.choose_identity_driver, R.id.choose_identity_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_identity_company:  //物流公司
                flag = false;
                LoginCompanyStepOneActivity.open(mActivity);
                break;
            case R.id.choose_identity_shipper:  //货主
                flag = false;
                LoginShipperStepOneActivity.open(mActivity);

                break;
            case R.id.choose_identity_driver:  //司机
                flag = false;
                LoginDriverMessageActivity.open(mActivity);
                break;
            case R.id.choose_identity_other:  //其他
                flag = false;
                // A user whose userType is "4" gets a center toast and stays on this screen
                // instead of opening the personal-info screen. The early return also skips the
                // flag check below.
                if ("4".equals(MyAppliction.getInstance().userType)) {
                    Utils.getInstance().showCenterToast("您已经完善资料，您还未认证，为更\n好的用户体验，请尽快认证！", 0);
                    return;
                }
                PersonalnfoActivity.open(mActivity);

                break;
        }

        if (flag) {
            toast("您还未认证，为更好的用户体验，请尽快认证！");
        }

    }

    @Subscribe
    public void loginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.isClose()) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in init, so the finished activity no longer
        // receives LoginEvent posts.
        EventBus.getDefault().unregister(this);
    }
}
