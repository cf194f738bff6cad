/*
 * Collects four vehicle photos (front, side, rear and cargo area) and returns their values to the
 * caller. Each camera icon creates a ViewChoosePhotoWay with its preview view and a slot code
 * string. When uploadImgeSuccess is later called with a result and that same code, the matching
 * field and preview are updated. Save returns all four values in an Intent keyed by those codes,
 * with result code 1. Opening with an array of paths shows them in the previews first.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewChoosePhotoWay;

/**
 * Descrip: 上传车辆照片
 * 正拍摄 imagevForwardBg
 * 侧拍摄 imagevSideBg
 * 后拍摄 imagevAfterBg
 * 车厢拍摄 imagevInCarBg
 */
public class UploadCarPhotoActivity extends BaseActivity {
    @BindView(R.id.imagevForwardBg)
    ImageView imagevForwardBg;
    @BindView(R.id.imagevTakeCameraForward)
    ImageView imagevTakeCameraForward;
    @BindView(R.id.imagevSideBg)
    ImageView imagevSideBg;
    @BindView(R.id.imagevTakeCameraSide)
    ImageView imagevTakeCameraSide;
    @BindView(R.id.imagevAfterBg)
    ImageView imagevAfterBg;
    @BindView(R.id.imagevTakeCameraAfter)
    ImageView imagevTakeCameraAfter;
    @BindView(R.id.imagevInCarBg)
    ImageView imagevInCarBg;
    @BindView(R.id.imagevTakeCameraInCar)
    ImageView imagevTakeCameraInCar;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    /**
     * init replaces these with the Intent extras, so after the pathless open() they are null, not
     * empty, until a photo arrives.
     */
    private String imageForward = "";
    private String imageTakeSide = "";
    private String imageTakeAfter = "";
    private String imageTakeInCar = "";
    /**
     * Each code string is both the tag given to ViewChoosePhotoWay and the key in the result
     * Intent; uploadImgeSuccess matches on it.
     */
    public final static String ResultCode_TakeForward = "ResultCode_TakeForward";
    public final static String ResultCode_TakeSide = "ResultCode_TakeSide";
    public final static String ResultCode_TakeAfter = "ResultCode_TakeAfter";
    public final static String ResultCode_TakeInCar = "ResultCode_TakeInCar";

    /**
     * Opens with no photos filled in.
     */
    public static void open(Activity activity, int requestCode) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, UploadCarPhotoActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(Activity activity, int requestCode,String[] imagePaths) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, UploadCarPhotoActivity.class);
        // A null array returns before anything starts. Otherwise the array needs at least four
        // entries in the order front, side, rear, cargo area; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        if (imagePaths == null)return;
        intent.putExtra("imageForward", imagePaths[0]);
        intent.putExtra("imageTakeSide", imagePaths[1]);
        intent.putExtra("imageTakeAfter", imagePaths[2]);
        intent.putExtra("imageTakeInCar", imagePaths[3]);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_upload_car_photo;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras that the caller did not put come back as null strings.
            imageForward = intent.getStringExtra("imageForward");
            imageTakeSide = intent.getStringExtra("imageTakeSide");
            imageTakeAfter = intent.getStringExtra("imageTakeAfter");
            imageTakeInCar = intent.getStringExtra("imageTakeInCar");
            ImageLoader.getInstance().displayImage(imageForward, imagevForwardBg);
            ImageLoader.getInstance().displayImage(imageTakeSide, imagevSideBg);
            ImageLoader.getInstance().displayImage(imageTakeAfter, imagevAfterBg);
            ImageLoader.getInstance().displayImage(imageTakeInCar, imagevInCarBg);
        }
    }

    /**
     * The four camera icons and the save button share this one handler.
     */
    @OnClick({R.id.imagevTakeCameraAfter, R.id.imagevTakeCameraInCar, R.id.imagevTakeCameraForward, R.id.imagevTakeCameraSide, R.id.buttonSave})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imagevTakeCameraForward:
                // The code passed here comes back to uploadImgeSuccess and selects which field and
                // preview get updated.
                new ViewChoosePhotoWay(this, imagevForwardBg, ResultCode_TakeForward)
                        .show();
                break;
            case R.id.imagevTakeCameraSide:
                new ViewChoosePhotoWay(this, imagevSideBg, ResultCode_TakeSide)
                        .show();
                break;
            case R.id.imagevTakeCameraAfter:
                new ViewChoosePhotoWay(this, imagevAfterBg, ResultCode_TakeAfter)
                        .show();
                break;
            case R.id.imagevTakeCameraInCar:
                new ViewChoosePhotoWay(this, imagevInCarBg, ResultCode_TakeInCar)
                        .show();
                break;
            case R.id.buttonSave:
                //保存图片
                Intent intent = new Intent();
                // The result keys are the same code strings, so the caller reads each photo by
                // ResultCode_Take* name.
                intent.putExtra(ResultCode_TakeForward, imageForward);
                intent.putExtra(ResultCode_TakeSide, imageTakeSide);
                intent.putExtra(ResultCode_TakeAfter, imageTakeAfter);
                intent.putExtra(ResultCode_TakeInCar, imageTakeInCar);
                // The result code is 1, not RESULT_OK (-1), so the caller must check for 1.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    protected void uploadImgeSuccess(String result, String code) {
        // For example, code "ResultCode_TakeSide" with result "x" sets imageTakeSide to "x" and
        // shows it in imagevSideBg; a code that matches no branch is ignored.
        if (ResultCode_TakeForward.equals(code)) {
            imageForward = result;
            ImageLoader.getInstance().displayImage(imageForward, imagevForwardBg);
        } else if (ResultCode_TakeSide.equals(code)) {
            imageTakeSide = result;
            ImageLoader.getInstance().displayImage(imageTakeSide, imagevSideBg);
        } else if (ResultCode_TakeAfter.equals(code)) {
            imageTakeAfter = result;
            ImageLoader.getInstance().displayImage(imageTakeAfter, imagevAfterBg);
        } else if (ResultCode_TakeInCar.equals(code)) {
            imageTakeInCar = result;
            ImageLoader.getInstance().displayImage(imageTakeInCar, imagevInCarBg);
        }
    }

    @Override
    protected String setTitle() {
        return "上传车辆照片【横拍】";
    }
}
