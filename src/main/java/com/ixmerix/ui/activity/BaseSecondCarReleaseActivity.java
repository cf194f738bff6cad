/*
 * Base for screens that post a second-hand car listing. init creates the listing bean and an
 * address chooser. The chooseX methods open picker activities under fixed request codes, and
 * onActivityResult sends each returned value to the matching afterX hook. The four photo URL
 * fields are filled from the upload-photo screen and counted by has3MoreImage. BaseActivity's
 * result handling runs first; its codes 102–106 do not overlap codes 0–4 used here.
 */
package com.ixmerix.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.CallSuper;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.ixmerix.R;
import com.ixmerix.bean.SecondCarReleaseBean;
import com.ixmerix.ui.fragment.areaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewBottomAddressChoose;

import java.util.ArrayList;

public abstract class BaseSecondCarReleaseActivity extends BaseActivity {

    /**
     * Request codes 0–4, each tied to one picker screen and matched in onActivityResult.
     */
    private static int RequestCode_GetCarEngine = 1;
    private static int RequestCode_GetCarEmisssion = 2;
    private static int RequestCode_GetCarTrailling = 3;
    private static int RequestCode_GetCarPlate = 0;
    private static int RequestCode_UploadCarPhoto = 4;

    // 图片
    protected String imageForward = "";
    protected String imageTakeSide = "";
    protected String imageTakeAfter = "";
    protected String imageTakeInCar = "";



    protected String sellAddressCode;

    protected ViewBottomAddressChoose addressChoose;
    protected ArrayList beginCommonAddressList;
    protected SecondCarReleaseBean secondCar = null;

    @Override
    @CallSuper
    protected void init() {
        this.secondCar = new SecondCarReleaseBean();
        // Resets the trailing picker's shared selection so each new listing starts with nothing
        // selected.
        ChooseTrailingActivity.checkPosition=-1;
        this.beginCommonAddressList = new ArrayList();
        // The flag is false only while the chooser is built, then set back to true, so the
        // constructor reads the false value.
        MyAppliction.getInstance().isShowCountry = false;
        addressChoose = new ViewBottomAddressChoose(this, "begin");
        MyAppliction.getInstance().isShowCountry = true;
        addressChoose.setTitle("选择车辆地址");
    }


    protected abstract void afterUploadImage();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the base photo handling first; cancelled pickers that return no intent are ignored
        // afterward.
        super.onActivityResult(requestCode, resultCode, data);
        if (data==null)return ;
        if (requestCode==RequestCode_GetCarPlate){
            String carPlate = data.getStringExtra(GetCarPlateActivity.Result_key);
            afterChooseCarPlate(carPlate);
        }else if (requestCode==RequestCode_GetCarEngine){
            String engine = data.getStringExtra(ChooseEngineActivity.Result_Key);
            afterChooseEngine(engine);
        }else if (requestCode==RequestCode_GetCarEmisssion){
            String emission = data.getStringExtra(ChooseEmissionActivity.Result_Key_Emission);
            afterChooseEmission(emission);
        }else if (requestCode==RequestCode_GetCarTrailling){
            String trailing = data.getStringExtra(ChooseTrailingActivity.Result_Key_Trailing);
            afterChooseTrailing(trailing);
        }else if (requestCode==RequestCode_UploadCarPhoto){
            // getStringExtra yields null for a missing key, so a field may become null;
            // TextUtils.isEmpty treats null as empty.
            this.imageForward = data.getStringExtra("ResultCode_TakeForward");
            this.imageTakeSide = data.getStringExtra("ResultCode_TakeSide");
            this.imageTakeAfter = data.getStringExtra("ResultCode_TakeAfter");
            this.imageTakeInCar = data.getStringExtra("ResultCode_TakeInCar");
            afterUploadImage();
        }
    }

    protected abstract void afterChooseCarPlate(String plate);
    protected void afterChooseEngine(String engine){};
    protected void afterChooseEmission(String emission){};
    protected void afterChooseTrailing(String trailing){};

    protected void chooseCarPlate(String plate){
        closeKeyboard();
        // An empty plate opens a blank picker; otherwise the current plate is passed in for
        // editing.
        if (TextUtils.isEmpty(plate)){
            GetCarPlateActivity.open(this,RequestCode_GetCarPlate);
        }else {
            GetCarPlateActivity.open(this,RequestCode_GetCarPlate,plate);
        }

    }
    protected void chooseTime(){
        Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based. Example: year Y, monthOfYear 2, day 5 gives "Y-3-5",
                // with no zero padding. Dates rejected by isTimeOver show a toast instead.
                int month = monthOfYear + 1;
                Utils utils = Utils.getInstance();
                if (utils.isTimeOver(year,month,dayOfMonth)){
                    afterChooseTime( year + "-" + month + "-" + dayOfMonth);
                }else {
                    utils.showCenterToast("时间不正确",1500);
                }

            }
        });
    }
    protected abstract void afterChooseTime(String time);


    protected void chooseAddress( FrameLayout frameAddress,areaFilterFragment.AreFilterListener listenter){
        // Toggles the panel. Each time it opens, a new fragment is created and placed into
        // R.id.frame_address.
        if (frameAddress.getVisibility() == View.GONE){
            frameAddress.setVisibility(View.VISIBLE);

            areaFilterFragment addressArea = new areaFilterFragment();
            addressArea.initCommonAddressList("begin");

            addressArea.setAreFilterListener(listenter);
            Utils.getInstance().getFragmentMange(R.id.frame_address, addressArea, BaseSecondCarReleaseActivity.this, "");
        } else {
            frameAddress.setVisibility(View.GONE);
        }
    }
    protected void chooseEngine(){
        // The application context only supplies the package for the explicit intent; the result
        // still returns to this activity.
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ChooseEngineActivity.class);
        this.startActivityForResult(intent,RequestCode_GetCarEngine);
    }
    protected void chooseEmission(){
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ChooseEmissionActivity.class);
        this.startActivityForResult(intent,RequestCode_GetCarEmisssion);
    }

    protected void chooseTrailing(){
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ChooseTrailingActivity.class);
        this.startActivityForResult(intent,RequestCode_GetCarTrailling);
    }
    protected void uploadCarImage(){
        // The order passed is forward, side, after, in-car, matching the four result keys read
        // back in onActivityResult.
        String[] images = new String[]{imageForward,imageTakeSide,imageTakeAfter,imageTakeInCar};
        UploadCarPhotoActivity.open(this,RequestCode_UploadCarPhoto,images);
    }
    /**
     * Example: only forward and side set gives 2, which returns false; any three of the four gives
     * true.
     */
    protected boolean has3MoreImage(){
        int imageCount=0;
        if (!TextUtils.isEmpty(imageForward)){
            imageCount++;
        }
        if (!TextUtils.isEmpty(imageTakeSide)){
            imageCount++;
        }
        if (!TextUtils.isEmpty(imageTakeAfter)){
            imageCount++;
        }
        if (!TextUtils.isEmpty(imageTakeInCar)){
            imageCount++;
        }
        return imageCount>=3;
    }


    @Override
    protected String setTitle() {
        return "发布二手车";
    }
}
