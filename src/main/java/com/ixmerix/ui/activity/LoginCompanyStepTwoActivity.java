/*
 * Finishes a freight company's registration. It receives the CompanyRegisteBean filled on step
 * one, lets the user pick and upload a business licence image, and posts all fields to
 * user/companyRegiste. When the upload reports success through uploadImgeSuccess, the returned URL
 * is stored in the bean, and only a non-empty URL lets submission go ahead. A server code of "200"
 * opens LoginSubmitSuccessActivity; any other reply or failure only shows a toast. The activity
 * registers on the default EventBus in init, so a LoginEvent with isClose set finishes it.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CompanyRegisteBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewChoosePhotoWay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginCompanyStepTwoActivity extends BaseActivity {


    @BindView(R.id.license)
    ImageView license;
    @BindView(R.id.checkAgreement)
    CheckBox checkAgreement;
    @BindView(R.id.nextStep)
    Button nextStep;
    @BindView(R.id.textv_server_protocol)
    TextView textvServerProtocol;
    @BindView(R.id.textv_secret_protocol)
    TextView textvSecretProtocol;

    CompanyRegisteBean companyRegisteBean;


    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_company_step_two;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // The bean is read back under step one's Intent_Param key; open below is what puts it
        // there.
        companyRegisteBean = (CompanyRegisteBean) getIntent().getSerializableExtra(LoginCompanyStepOneActivity.Intent_Param);
    }

    public static void open(Activity activity, CompanyRegisteBean companyRegisteBean) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, LoginCompanyStepTwoActivity.class);
        intent.putExtra(LoginCompanyStepOneActivity.Intent_Param, companyRegisteBean);
        activity.startActivity(intent);
    }

    @OnClick({R.id.nextStep, R.id.license})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextStep:
                sendMessageToServer();
                break;
            case R.id.license:
                new ViewChoosePhotoWay(LoginCompanyStepTwoActivity.this, (ImageView)view, "9").show();
                break;
        }
    }

    @Override
    protected void uploadImgeSuccess(String imgUrl, String sourcePath) {
        super.uploadImgeSuccess(imgUrl, sourcePath);
        // Runs after BaseActivity's handling. Storing imgUrl here is what lets sendMessageToServer
        // pass its licence check.
        companyRegisteBean.setCompanyLicense(imgUrl);
    }

    /**
     * 检查并提交公司认证材料
     */
    private void sendMessageToServer() {

        // The agreement is checked before the licence, so the user sees that prompt first. An
        // upload still in progress leaves the licence URL empty and is caught by the next check.
        if (!checkAgreement.isChecked()) {
            toast("请同意用户协议!");
            return;
        }
        // 检查上传是否完成
        if (TextUtils.isEmpty(companyRegisteBean.getCompanyLicense())) {
            toast("请先上传营业执照，如已上传，请稍等！");
            return;
        }
        // Whichever callback runs, onError or onSuccess, dismisses this dialog.
        showLodingDialog();
        // The returned disposable is kept in the inherited disposable field. NO_CACHE means every
        // press sends a new request rather than reusing a stored reply.
        disposable = EasyHttp.post("user/companyRegiste")
                .cacheMode(CacheMode.NO_CACHE)
                .params("companyName", companyRegisteBean.getCompanyName())
                .params("companyAddress", companyRegisteBean.getCompanyAddress())
                .params("companyAddressDetail", companyRegisteBean.getCompanyDeatilAddress())
                .params("companyContact", companyRegisteBean.getCompanyContact())
                .params("companyTelphone", companyRegisteBean.getCompanyTelphone())
                .params("companyLicense", companyRegisteBean.getCompanyLicense())

                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("认证失败，请稍后再试，如有疑问请联系客服");
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        dialogDismiss();
                        // The reply body is parsed as JSON and its code compared to the string
                        // "200". Because the literal comes first, a null code goes to the else
                        // branch instead of throwing.
                        String code = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "code");
                        if ("200".equals(code)) {
                            LoginSubmitSuccessActivity.open(mActivity);
                        } else {
                            // The server's message field is the only feedback shown for a rejected
                            // registration.
                            String message = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "message");
                            toast(message);
                        }
                    }
                });
    }

    @Subscribe
    public void loginEvent(LoginEvent loginEvent) {
        //处理事件

        if (loginEvent != null) {
            if (loginEvent.isClose()) {
                finish();
            }
        }
    }

    @Override
    protected String setTitle() {
        return "货运公司身份认证";
    }

    @OnClick({R.id.textv_server_protocol, R.id.textv_secret_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textv_server_protocol:
                // Each protocol link opens the in-app web page with a fixed address and title.
                String url1 = "http://docs.example/app_news/180914134451558011.html";
                WebCommonAct.open(mActivity, url1, "快运通用户服务协议");
                break;
            case R.id.textv_secret_protocol:
                String url2 = "http://docs.example/app_news/180914134410196197.html";
                WebCommonAct.open(mActivity, url2, "快运通用户隐私权保护协议");
                break;
            default:
                break;
        }
    }
}
