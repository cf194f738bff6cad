/*
 * Collects the first page of a freight company's registration: name, address, detail address,
 * contact and phone. init prepares an empty CompanyRegisteBean and an address picker, and prefills
 * the address with the application's localAddress; tapping the address field opens the picker, and
 * a choice replaces that text. Pressing next validates the five inputs in order and, if all pass,
 * copies them into the bean and opens LoginCompanyStepTwoActivity with it. The activity stays
 * registered on the default EventBus from init until onDestroy, so a LoginEvent with isClose set
 * can finish it from elsewhere.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.CompanyRegisteBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.UserMessageBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewBottomAddressChoose;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginCompanyStepOneActivity extends BaseActivity {


    @BindView(R.id.company_one_companyName)
    EditText companyOneCompanyName;
    @BindView(R.id.company_one_companyAddress)
    TextView companyOneCompanyAddress;
    @BindView(R.id.company_one_companyDetailAddress)
    EditText companyOneCompanyDetailAddress;
    @BindView(R.id.company_one_companyLinkMan)
    EditText companyOneCompanyLinkMan;
    @BindView(R.id.nextStep)
    Button nextStep;
    @BindView(R.id.editCompanyPhone)
    EditText editCompanyPhone;
    @BindView(R.id.frameCompanyOne)
    FrameLayout frameCompanyOne;

    UserMessageBean user;
    CompanyRegisteBean companyRegisteBean;
    ViewBottomAddressChoose addressChoose;
    /**
     * Intent extra key under which the bean travels to step two; LoginCompanyStepTwoActivity reads
     * it back with this same constant.
     */
    public static final String Intent_Param = "companyMessage";


    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_company_step_one;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        companyRegisteBean = new CompanyRegisteBean();
        addressChoose = new ViewBottomAddressChoose(this, "begin");
                addressChoose.setTitle("选择公司地址");
                addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
                    @Override
                    public void onChecked(RegionBean checkRegionBean, String areBeanStr) {
                        // Only the region name is kept; the areBeanStr argument is ignored.
                        companyOneCompanyAddress.setText(checkRegionBean.getRegionName());
                    }
                });
        companyOneCompanyAddress.setText(MyAppliction.getInstance().localAddress);
    }

    public static void open( Activity mActivity) {
        Context mContext = MyAppliction.getMContext();
        // The intent is built from the application context but started from the passed activity,
        // so no new-task flag is needed.
        mActivity.startActivity(new Intent(mContext, LoginCompanyStepOneActivity.class));
    }

    @OnClick({R.id.nextStep,R.id.company_one_companyAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextStep:
                checkInput();
                break;
            case R.id.company_one_companyAddress:
                addressChoose.show();
                break;
        }
    }


    /**
     * 检查公司材料
     */
    private void checkInput() {
        String companyName   = companyOneCompanyName.getText().toString();
        String companyAddress   = companyOneCompanyAddress.getText().toString();
        String companyDetailAddress   = companyOneCompanyDetailAddress.getText().toString();
        String companyLinkMan   = companyOneCompanyLinkMan.getText().toString();
        String companyLinkPhone   = editCompanyPhone.getText().toString();

        // Checks stop at the first failure with one toast each. The name is tested by raw length,
        // so a name made only of spaces passes, while the other four fields are trimmed first: an
        // address of "  " fails at the next check.
        if (companyName.length()<1) {
            toast("请输入公司名称!");
            return;
        }
        if (companyAddress.trim().equals("")) {
            toast("请输入公司地址!");
            return;
        }
        if (companyDetailAddress.trim().equals("")) {
            toast("请输入公司详细地址!");
            return;
        }
        if (companyLinkMan.trim().equals("")) {
            toast("请输入公司联系人!");
            return;
        }
        if (companyLinkPhone.trim().equals("")) {
            toast("请输入公司联系电话!");
            return;
        }
        // Values are stored as typed, not trimmed. The bean is the same instance on every press,
        // so pressing next again overwrites the earlier values.
        companyRegisteBean.setCompanyName(companyName);
        companyRegisteBean.setCompanyAddress(companyAddress);
        companyRegisteBean.setCompanyDeatilAddress(companyDetailAddress);
        companyRegisteBean.setCompanyContact(companyLinkMan);
        companyRegisteBean.setCompanyTelphone(companyLinkPhone);
        LoginCompanyStepTwoActivity.open(mActivity, companyRegisteBean);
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String setTitle() {
        return "货运公司身份认证";
    }
}
