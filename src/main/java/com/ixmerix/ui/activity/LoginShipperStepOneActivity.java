/*
 * Runs the first step of shipper verification. It collects a head photo, an ID card image, a name
 * and an ID number into one ShipperMessageBean and passes that bean to the second step. Tapping
 * either image opens a photo picker tagged "5" or "6", and uploadImgeSuccess writes the returned
 * URL into the bean according to that tag. checkInput validates the images first and then the
 * text, showing a centred toast and stopping at the first failure. The screen listens on the
 * EventBus from init until onDestroy and finishes when a LoginEvent asks it to close.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.ShipperMessageBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewChoosePhotoWay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginShipperStepOneActivity extends BaseActivity {

    @BindView(R.id.shipper_step_one_header)
    ImageView shipperStepOneHeader;
    @BindView(R.id.shipper_step_one_idCard)
    ImageView shipperStepOneIdCard;
    @BindView(R.id.shipper_step_one_inputName)
    EditText shipperStepOneInputName;
    @BindView(R.id.shipper_step_one_idNumber)
    EditText shipperStepOneIdNumber;
    @BindView(R.id.shipper_step_one_nextStep)
    Button shipperStepOneNextStep;

    /**
     * Holds the same text that LoginShipperStepThreeActivity uses as the intent extra key for the
     * bean.
     */
    public static final String ShipperMessage = "shipperMessageBean";

    /**
     * Created in init and filled piece by piece by the upload callbacks and checkInput; this same
     * object is handed to step two.
     */
    ShipperMessageBean shipper;
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        activity.startActivity(new Intent(mContext, LoginShipperStepOneActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_shipper_step_one;
    }

    @Override
    protected void init() {
        //注册
        EventBus.getDefault().register(this);
        // The bean must exist before any upload callback arrives, since uploadImgeSuccess writes
        // straight into it.
        shipper =new ShipperMessageBean();
    }

    @OnClick({R.id.shipper_step_one_header, R.id.shipper_step_one_idCard, R.id.shipper_step_one_nextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shipper_step_one_header://选择上传头像
                new ViewChoosePhotoWay(this,((ImageView) view),"5").show();
                break;
            case R.id.shipper_step_one_idCard://选择上传身份证
                new ViewChoosePhotoWay(this,((ImageView) view),"6").show();
                break;
            case R.id.shipper_step_one_nextStep://下一步依次提交表单信息
                checkInput();
                break;
        }
    }

    @Override
    protected void uploadImgeSuccess(String imageUrl, String imageType) {
        super.uploadImgeSuccess(imageUrl, imageType);
        if ("5".equals(imageType)) {//上传头像成功
            shipper.setShipperPhotoUrl(imageUrl);
        }else if("6".equals(imageType)){//上传身份证成功
            shipper.setShipperIdcardUrl(imageUrl);
        }
    }

    /**
     * Images are checked before the text fields, so an empty name is reported only once both
     * uploads are done; with a photo but no ID card URL, for example, the ID card toast appears
     * first.
     */
    private void checkInput(){
        if (TextUtils.isEmpty(shipper.getShipperPhotoUrl())){
            Utils.getInstance().showCenterToast("请上传头像，如已上传请稍等！",1500);
            return;
        }
        // Same test as TextUtils.isEmpty: both null and "" count as not yet uploaded.
        if (shipper.getShipperIdcardUrl()==null || shipper.getShipperIdcardUrl().equals("")){
            Utils.getInstance().showCenterToast("请上传身份证，如已上传请稍等！",1500);
            return;
        }
        String name= shipperStepOneInputName.getText().toString();
        if (TextUtils.isEmpty(name)){
            Utils.getInstance().showCenterToast("请填写姓名！",1500);
            return;
        }
        String idNumber = shipperStepOneIdNumber.getText().toString();
        if (!Utils.getInstance().isIDNumber(idNumber)) {
            Utils.getInstance().showCenterToast("身份证不正确！",1500);
            return;
        }
        // The name and ID number are copied into the bean only after every check passes, so a
        // failed attempt leaves them as they were.
        shipper.setShipperName(name);
        shipper.setShipperIdNumber(idNumber);
        LoginShipperStepTwoActivity.open(mActivity,shipper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
		EventBus.getDefault().unregister(this);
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
    protected String setTitle() {
        return "货主身份认证";
    }
}
