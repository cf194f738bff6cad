/*
 * Second step of the shipper verification flow. It takes the ShipperMessageBean from the launching
 * intent and lets the user type a company name and detailed address. Tapping the address row opens
 * a bottom region chooser, which writes the chosen region's name into the address field. The
 * next-step button checks that all three fields are filled, writes them into the bean, and passes
 * the bean to step three. While the screen is alive it is subscribed to the default EventBus and
 * finishes itself when a closing LoginEvent arrives.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.ShipperMessageBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewBottomAddressChoose;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginShipperStepTwoActivity extends BaseActivity {

    @BindView(R.id.shipper_step_two_companyName)
    EditText shipperStepTwoCompanyName;
    @BindView(R.id.shipper_step_two_companyAddress)
    TextView shipperStepTwoCompanyAddress;
    @BindView(R.id.shipper_step_two_companyAddressDetails)
    EditText shipperStepTwoCompanyAddressDetails;
    @BindView(R.id.shipper_step_two_chooseCityBtn)
    ImageView shipperStepTwoChooseCityBtn;
    @BindView(R.id.shipper_step_two_nextStep)
    ImageView shipperStepTwoNextStep;
    @BindView(R.id.frameShipperTwo)
    FrameLayout frameShipperTwo;
    @BindView(R.id.shipper_step_two_companyAddressRoot)
    ConstraintLayout shipperStepTwoCompanyAddressRoot;
    /**
     * This is the bean taken from the intent; checkInputAndNext fills in company fields on it
     * before passing it forward.
     */
    ShipperMessageBean shipper;

    /**
     * The extra key must match the one read in init. The intent is built from the application
     * context, but it is started from the given activity, so normal task stacking applies.
     */
    public static void open(Activity activity, ShipperMessageBean bean) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, LoginShipperStepTwoActivity.class);
        intent.putExtra("shipperMessageBean", bean);
        activity.startActivity(intent);
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_shipper_step_two;
    }

    @Override
    protected String setTitle() {
        return "货主身份认证";
    }

    @Override
    protected void init() {
        // This registration must be paired with the unregister in onDestroy, or the bus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().register(this);
        shipper = (ShipperMessageBean) getIntent().getSerializableExtra("shipperMessageBean");
        addressChoose = new ViewBottomAddressChoose(this, "begin");
        addressChoose.setTitle("设置公司地址");
        // Only the region name is shown; the level argument is ignored, so picking at any level
        // overwrites the address text.
        addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean regionBean, String level) {
                shipperStepTwoCompanyAddress.setText(regionBean.getRegionName());
            }
        });
    }
    /**
     * Created in init, so the address-row click in onClick depends on init having run first.
     */
    ViewBottomAddressChoose  addressChoose;

    @OnClick({R.id.shipper_step_two_nextStep, R.id.shipper_step_two_companyAddressRoot})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shipper_step_two_nextStep:
                checkInputAndNext();
                break;
            case R.id.shipper_step_two_companyAddressRoot:
                addressChoose.show();
                break;
        }
    }

    /**
     * The checks run in order and stop at the first empty field with a toast. For example, with a
     * name filled in and an empty address, only the address prompt appears. TextUtils.isEmpty
     * treats "" as empty, but text of only spaces passes.
     */
    private void checkInputAndNext() {
        String companyName = shipperStepTwoCompanyName.getText().toString();
        String companyAddress = shipperStepTwoCompanyAddress.getText().toString();
        String companyAddressDetails = shipperStepTwoCompanyAddressDetails.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            toast("请输入公司名称！");
            return;
        }
        if (TextUtils.isEmpty(companyAddress)) {
            toast("请输入公司地址！");
            return;
        }
        if (TextUtils.isEmpty(companyAddressDetails)) {
            toast("请输入公司详细地址！");
            return;
        }
        // The region text goes into ShipperAddress and the typed detail text goes into
        // ShipperLocation.
        shipper.setShipperCompanyname(companyName);
        shipper.setShipperAddress(companyAddress);
        shipper.setShipperLocation(companyAddressDetails);
        LoginShipperStepThreeActivity.open(mActivity, shipper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still happens before the activity is released, so no
        // more events reach it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void loginEvent(LoginEvent event) {
        // The activity finishes only when a non-null event reports isClose; other LoginEvents
        // leave the screen open.
        if (event != null) {
            if (event.isClose()) {
                finish();
            }
        }
    }
}
