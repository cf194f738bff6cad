/*
 * Collects a user's profile (avatar, nickname, sex, birth date and home region) and submits it in
 * one user/userEdit POST. Click handling in onViewClicked fills the fields sexual, userBirthday
 * and userAddress from the radio buttons, the date picker and the region chooser built in init.
 * userHeaderUrl arrives only through the uploadImgeSuccess hook after a photo upload. The Complete
 * click passes all five values to personalRegist, which checks them in a fixed order and stops at
 * the first empty one. On a response code of "200" the app-wide nickname and avatar are updated, a
 * LoginEvent is posted and the screen closes.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewBottomAddressChoose;
import com.ixmerix.widget.ViewChoosePhotoWay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalnfoActivity extends BaseActivity {
    @BindView(R.id.image_heard_img)
    ImageView imageHeardImg;
    @BindView(R.id.radioBtn_man)
    RadioButton radioBtnMan;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.textv_select_birth_data)
    TextView textvSelectBirthData;
    @BindView(R.id.textv_nikename)
    TextView textvNikename;
    @BindView(R.id.textv_select_local)
    TextView textvSelectLocal;
    @BindView(R.id.textv_complete)
    TextView textvComplete;
    @BindView(R.id.frame_local)
    FrameLayout frameLocal;
    @BindView(R.id.radioBtn_woman)
    RadioButton radioBtnWoman;
    @BindView(R.id.line_birth_data)
    LinearLayout lineBirthData;
    @BindView(R.id.line_local)
    LinearLayout lineLocal;
    @BindView(R.id.textv_nikename_title)
    TextView textvNikenameTitle;

    /**
     * When true, the back key hides frameLocal instead of leaving the screen; onBackPressed clears
     * it again.
     */
    private boolean mLocalFlag;

    /**
     * Region chooser created once in init and reused for every tap on the home-region field, so
     * its listener is in place before the first show.
     */
    ViewBottomAddressChoose addressChoose;
    private List<String> mCommonAddressList;

    /**
     * Sex label from the last checked radio button; it stays null until one is tapped, and
     * personalRegist treats null as empty.
     */
    private String sexual;
    /**
     * Set only by uploadImgeSuccess to the uploaded file path; until then Complete stops at the
     * avatar check.
     */
    private String userHeaderUrl;
    String userBirthday,userAddress;

    /**
     * The application context only supplies the package for the component name; the launch itself
     * goes through the passed activity.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(MyAppliction.getMContext(), PersonalnfoActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_personalnfo;
    }

    @Override
    protected void init() {
        mCommonAddressList = new ArrayList<>();
        // Starts the region frame hidden, the same state onBackPressed restores.
        frameLocal.setVisibility(View.GONE);

        addressChoose = new ViewBottomAddressChoose(this, "begin");
        addressChoose.setTitle("家乡地区");
        // The chosen region name goes both to the visible text and to userAddress. Only
        // userAddress is read on submit, so the label alone would not satisfy the check.
        addressChoose.setmAreFilterListener(new BottomAreaFilterFragment.AreFilterListener() {
            @Override
            public void onChecked(RegionBean regionBean, String type) {
                textvSelectLocal.setText(regionBean.getRegionName());
                userAddress=regionBean.getRegionName();
            }
        });
    }

    @OnClick({R.id.image_heard_img, R.id.radioGroup, R.id.textv_select_birth_data, R.id.textv_select_local,R.id.textv_complete,R.id.radioBtn_man,R.id.radioBtn_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_heard_img://上传头像
                // The photo chooser gets the tapped ImageView; the resulting upload reports back
                // through uploadImgeSuccess, not through this call.
                new ViewChoosePhotoWay(this, (ImageView) view,"1").show();
                break;
            case R.id.radioGroup://选择男女

               // Taps on the group itself are bound too but change nothing; the sex is taken from
               // the individual buttons below.
               break;
            case R.id.radioBtn_woman://选择女

                // A RadioButton is checked by the tap before this listener runs, so the check
                // normally passes and the label for that button is stored.
                if (((RadioButton)view).isChecked()){
                    sexual="女";
                }
                break;
            case R.id.radioBtn_man://选择男
                if (((RadioButton)view).isChecked()){
                    sexual="男";
                }
                break;
            case R.id.textv_select_birth_data://选择出生日期

                // The picker spans from 1922, month index 0, day 1 up to day 1 of the current year
                // and month as reported by Utils. The chosen Date is formatted as a four-digit
                // year, two-digit month and two-digit day joined by hyphens, and that same string
                // is both shown and later submitted.
                Utils.getInstance().getCommonDatePickView(this, new int[]{1922,0,1},new int[]{Utils.getInstance().getYear(),Utils.getInstance().getMonth(),1},new boolean[]{true, true, true, false, false, false}, "确定", "取消", false, "出生日期", new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
                        userBirthday=s.format(date);
                        textvSelectBirthData.setText(userBirthday);
                    }
                });
                break;
            case R.id.textv_select_local://选择家乡
                addressChoose.show();
                break;
            case R.id.textv_complete://完成
                // The nickname is read from the view at the moment of the click; the other four
                // values come from fields filled by earlier taps or by the upload hook.
                personalRegist(textvNikename.getText().toString(),sexual,userHeaderUrl,userBirthday,userAddress);
                break;
        }
    }

    private void sendUserType() {
        // Posts user/other with no parameters. A success only logs the server message and an error
        // only toasts, leaving the loading dialog to the edit request.
        disposable= EasyHttp.post("user/other")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e!=null){
                            toast(e.getMessage());
                        }else {
                            toast("上传失败");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        ZMKMLog.i("netrequest-->userOther",GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),"message"));
                    }
                });
    }

    private void personalRegist(String nikename, String sexi, String heardImgUrl, String birthDataStr, String areaStr) {
        // Checks run avatar, nickname, sex, birth date, region; the first empty or null value
        // shows its own prompt and nothing is sent.
        if (TextUtils.isEmpty(heardImgUrl)){
            toast("请上传头像，如已上传，请稍后再试！");
            return;
        }

        if (TextUtils.isEmpty(nikename)){
            toast("请填写昵称！");
            return;
        }
        if (TextUtils.isEmpty(sexi)){
            toast("请填写性别！");
            return;
        }
        if (TextUtils.isEmpty(birthDataStr)){
            toast("请选择出生日期！");
            return;
        }
        if (TextUtils.isEmpty(areaStr)){
            toast("请选择家乡地址！");
            return;
        }
        // The loading dialog opens only after every check passes, so the early returns leave no
        // dialog behind. Both callbacks dismiss it. user/other goes with the edit and does not wait for it.
        showLodingDialog();
        sendUserType();
        disposable=EasyHttp.post("user/userEdit")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id",MyAppliction.getInstance().userId)
                .params("userNick",nikename)
                .params("userSex",sexi)
                .params("userBirthday",birthDataStr)
                .params("userAddress",areaStr)
                .params("userHeaderUrl",heardImgUrl)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e!=null){
                            toast(e.getMessage());
                        }else {
                            toast("提交失败");
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        // The response code is compared as the string "200". Only then are the nickname
                        // and avatar stored app-wide, LoginEvent(true) posted and the screen finished.
                        if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),"code"))){
                            toast("个人信息提交成功，请尽快认证，解锁更多新功能！");
                            MyAppliction.getInstance().userNick=nikename;
                            MyAppliction.getInstance().userHeaderUrl=heardImgUrl;
                            EventBus.getDefault().post(new LoginEvent(true));
                            finish();
                        }
                        // This server message is toasted whether or not the code was "200", and in
                        // the success case it comes after finish().
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),"message"));
                    }
                });
    }

    @Override
    protected void uploadImgeSuccess(String filePath,String localPath) {
        super.uploadImgeSuccess(filePath,localPath);
        userHeaderUrl=filePath;
        ImageLoader.getInstance().displayImage(filePath, imageHeardImg);
    }

    @Override
    public void onBackPressed() {
        // One back press with mLocalFlag set only hides the region frame and keeps the screen
        // open; the next one leaves.
        if (mLocalFlag) {
            mLocalFlag = false;
            frameLocal.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String setTitle() {
        return "完善资料";
    }
}
