/*
 * Runs the final step of shipper verification. It takes the ShipperMessageBean passed in the
 * intent, adds a business licence image, requires the agreement checkbox, and posts every
 * collected field to user/shipperRegiste. Tapping the camera image opens a photo picker tagged
 * "7", and any finished upload writes its URL into the bean as the licence. On submit,
 * ownerAuthentication checks the bean, the licence and the checkbox in that order and then shows a
 * loading dialog. It opens LoginSubmitSuccessActivity only when the response JSON's code is "200";
 * otherwise it shows the server's message. The two agreement labels open web pages, and a
 * LoginEvent with isClose finishes the screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.ixmerix.bean.ShipperMessageBean;
import com.ixmerix.bean.UserMessageBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewChoosePhotoWay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginShipperStepThreeActivity extends BaseActivity {

    @BindView(R.id.license)
    ImageView license;
    @BindView(R.id.shipper_step_three_exampleText)
    TextView shipperStepThreeExampleText;
    @BindView(R.id.shipper_step_three_clickToCamera)
    ImageView shipperStepThreeClickToCamera;
    @BindView(R.id.shipper_step_three_aggreeCheck)
    CheckBox shipperStepThreeAggreeCheck;
    @BindView(R.id.car_message_carAggrementShow)
    TextView carMessageCarAggrementShow;
    @BindView(R.id.car_secert_carAggrementShow)
    TextView carSecertCarAggrementShow;
    @BindView(R.id.shipper_step_three_applyBtn)
    ImageView shipperStepThreeApplyBtn;

    /**
     * Read from the intent in init; it carries the fields gathered by the earlier steps and gains
     * the licence URL here.
     */
    private ShipperMessageBean shipper;
    UserMessageBean user;
    public static void open(Activity activity, ShipperMessageBean shipperMessageBean) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, LoginShipperStepThreeActivity.class);
        // This key must match the literal that init reads back.
        intent.putExtra("shipperMessageBean",shipperMessageBean);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_shipper_step_three;
    }

    @Override
    protected void init() {
        //注册
        EventBus.getDefault().register(this);
        shipper = (ShipperMessageBean) getIntent().getSerializableExtra("shipperMessageBean");
        // The agreement label gets styled text from Utils, with the protocol text colour and the
        // theme colour applied to two parts of the sentence.
        carMessageCarAggrementShow.setText(Utils.getInstance().getSpannableString("我已经阅读并同意《示例货运用户服务协议》",0,7,R.color.protocol_commonTextColor,8,20,R.color.theme_Color));
    }

    @OnClick({R.id.shipper_step_three_applyBtn, R.id.shipper_step_three_clickToCamera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shipper_step_three_applyBtn://上传并申请
                ownerAuthentication(shipper);
                break;
            case R.id.shipper_step_three_clickToCamera:
                // uploadImgeSuccess stores any upload result as the licence without comparing it
                // to this tag.
                new ViewChoosePhotoWay(this,((ImageView) view),"7").show();
                break;
        }
    }

    @Override
    protected void uploadImgeSuccess(String imageUrl, String imageType) {
        super.uploadImgeSuccess(imageUrl, imageType);
        shipper.setShipperLicenseUrl(imageUrl);
    }

    /**
     * Handles a missing intent extra by showing a retry toast instead of posting empty fields;
     * after that, the licence and checkbox checks each stop with their own toast.
     */
    private void ownerAuthentication(final ShipperMessageBean shipper){
        if (shipper == null) {
            toast("认证失败，请重新认证！");
            return;
        }
        if (TextUtils.isEmpty(shipper.getShipperLicenseUrl())){
            toast("请上传营业执照，如已上传，请稍等");
            return;
        }
        if(!shipperStepThreeAggreeCheck.isChecked()){
            toast("请同意示例货运用户服务协议！");
            return;
        }
        // The dialog stays up until one of the two callbacks calls dialogDismiss.
        showLodingDialog();
        // The request is kept in the inherited disposable field; NO_CACHE makes each tap send a
        // fresh request instead of reusing a cached response.
        disposable = EasyHttp.post("user/shipperRegiste")
                .cacheMode(CacheMode.NO_CACHE)
                .params("shipperPhotoUrl",shipper.getShipperPhotoUrl())
                .params("shipperIdcardUrl",shipper.getShipperIdcardUrl())
                .params("shipperName",shipper.getShipperName())
                .params("shipperIdcard",shipper.getShipperIdNumber())
                .params("shipperCompanyname",shipper.getShipperCompanyname())
                .params("shipperAddress",shipper.getShipperAddress())
                .params("shipperLocation",shipper.getShipperLocation())
                .params("shipperLicenseUrl",shipper.getShipperLicenseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures reported by EasyHttp arrive here, and their message is shown as
                        // it is.
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        dialogDismiss();
                        //判断接收到的状态码code
                        if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "code"))) {
                            LoginSubmitSuccessActivity.open(mActivity);
                        } else {
                            toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "message"));
                        }
                    }
                });
    }

    /**
     * 关闭页面
     */
    @Subscribe
    public void loginEvent(LoginEvent event) {
        if (event != null && event.isClose()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String setTitle() {
        return "货主身份认证";
    }

    @OnClick({R.id.car_message_carAggrementShow, R.id.car_secert_carAggrementShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_message_carAggrementShow:
                WebCommonAct.open(mActivity,
                        "http://docs.example/app_news/180914134451558011.html",
                        "示例货运用户服务协议");
                break;
            case R.id.car_secert_carAggrementShow:
                WebCommonAct.open(mActivity,
                        "http://docs.example/app_news/180914134410196197.html",
                        "示例货运用户隐私权保护协议");
                break;
        }
    }
}
