/*
 * Shows the current user's header image as a square three quarters of the screen wide, loaded by
 * Universal Image Loader from MyAppliction's userHeaderUrl. Tapping the root layout closes the
 * screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class ImageHeadActivity extends BaseActivity {


    @BindView(R.id.image_heard_img)
    ImageView imageHeardImg;
    @BindView(R.id.rel_root)
    RelativeLayout relRoot;

    public static void open(Activity activity) {
        // The intent is built from the application context and carries no extras; the passed
        // activity only starts it.
        Intent intent = new Intent(MyAppliction.getMContext(), ImageHeadActivity.class);
        activity.startActivity(intent);
    }
    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_image_head;
    }

    @Override
    protected void init() {
        // Division runs before multiplication: a 1080 px wide screen gives 1080/4=270, times 3 =
        // 810; a 1081 px screen also gives 810, because the remainder is dropped.
        int widthOfImage =Utils.getInstance().getScreenWidth()/4*3;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthOfImage, widthOfImage);
        imageHeardImg.setLayoutParams(layoutParams);

        // The same default header drawable covers loading, failure and an empty URI, so a missing
        // userHeaderUrl still shows an image.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ic_mine_header)
                .showImageOnLoading(R.drawable.ic_mine_header)
                .showImageForEmptyUri(R.drawable.ic_mine_header)
                .build();

        ImageLoader.getInstance().displayImage(MyAppliction.getInstance().userHeaderUrl,imageHeardImg,options);
    }

    @OnClick(R.id.rel_root)
    public void onViewClicked() {
        finish();
    }
}
