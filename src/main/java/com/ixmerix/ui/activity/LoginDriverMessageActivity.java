/*
 * Collects a driver's nickname, real name, ID number, head photo and driving licence image, then
 * hands them to the car-details step. Tapping either image opens a photo picker tagged "2" or "3".
 * When an upload finishes, uploadImgeSuccess uses that tag to decide which URL field to fill. The
 * next-step button runs checkInput, which stops at the first failing rule with a centred toast; if
 * all rules pass, it stores the nickname on the application object and opens
 * LoginCarMessageActivity. The screen is on the EventBus from init until onDestroy, so a
 * LoginEvent with isClose set finishes it.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewChoosePhotoWay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginDriverMessageActivity extends BaseActivity {

    @BindView(R.id.driver_message_nickName)
    EditText driverMessageNickName;
    @BindView(R.id.driver_message_name)
    EditText driverMessageName;
    @BindView(R.id.driver_message_idNumber)
    EditText driverMessageIdNumber;
    @BindView(R.id.driver_message_setDriverHeaderImg)
    ImageView driverMessageSetDriverHeaderImg;
    @BindView(R.id.driver_message_setDriverCard)
    ImageView driverMessageSetDriverCard;
    @BindView(R.id.driver_message_nextStepButton)
    Button driverMessageNextStepButton;

    /**
     * Stays null until the upload tagged "2" succeeds; checkInput treats null or empty as not yet
     * uploaded, and mDriverCard works the same way for tag "3".
     */
    private String mHeardImageUrl;
    private String mDriverCard;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_driver_message;
    }

    @Override
    protected void init() {
		//注册
		EventBus.getDefault().register(this);
    }

    /**
     * Starts the screen from any activity; the intent carries no extras, so every field and URL
     * starts empty.
     */
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        activity.startActivity(new Intent(mContext, LoginDriverMessageActivity.class));
    }

    @OnClick({R.id.driver_message_setDriverHeaderImg, R.id.driver_message_setDriverCard,
            R.id.driver_message_nextStepButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.driver_message_setDriverHeaderImg://选择上传头像
                // The "2" tag comes back as imageType in uploadImgeSuccess, which is how the
                // finished upload reaches mHeardImageUrl rather than mDriverCard.
                new ViewChoosePhotoWay(this,((ImageView) view),"2").show();
                break;
            case R.id.driver_message_setDriverCard://选择上传驾驶证
                new ViewChoosePhotoWay(this,((ImageView) view),"3").show();
                break;
            case R.id.driver_message_nextStepButton://下一步依次提交表单信息
                checkInput();
                break;
        }
    }

    @Override
    protected void uploadImgeSuccess(String imageUrl, String imageType) {
        super.uploadImgeSuccess(imageUrl, imageType);
        if ("2".equals(imageType)) {//上传头像成功
            mHeardImageUrl = imageUrl;
        }else if("3".equals(imageType)){//上传驾驶证成功
            mDriverCard = imageUrl;
        }
    }

    /**
     * Checks run in order and return after the first failure, so only one toast appears per tap; a
     * one-character nickname, for example, stops here even if every other field is filled.
     */
    private void checkInput(){
        if (driverMessageNickName.getText().toString().length() < 2) {
            Utils.getInstance().showCenterToast("昵称有误!", Toast.LENGTH_SHORT);
            return;
        }
        String name = driverMessageName.getText().toString();
        if (name.length() < 2) {
            Utils.getInstance().showCenterToast("姓名有误!", Toast.LENGTH_SHORT);
            return;
        }
        String idNumber = driverMessageIdNumber.getText().toString();
        if (!Utils.getInstance().isIDNumber(idNumber)) {
            Utils.getInstance().showCenterToast("身份证格式不正确!", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(mHeardImageUrl)){
            Utils.getInstance().showCenterToast("请上传头像，如果已上传，请稍后！", Toast.LENGTH_SHORT);
            return;
        }

        if(TextUtils.isEmpty(mDriverCard)){
            Utils.getInstance().showCenterToast("请上传驾驶证，如果已上传，请稍后！", Toast.LENGTH_SHORT);
            return;
        }
        // The nickname is kept on the application instance, while the next screen receives only
        // the name, the ID number and the two URLs.
        MyAppliction.getInstance().userNick = driverMessageNickName.getText().toString();
        LoginCarMessageActivity.open(this,name,idNumber,mHeardImageUrl,mDriverCard);
	}
	
    /**
     * Lets a later step close this screen by posting a LoginEvent whose isClose is true; other
     * events are ignored.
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
        return "司机认证";
    }
}
