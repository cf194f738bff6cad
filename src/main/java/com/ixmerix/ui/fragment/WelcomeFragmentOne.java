/*
 * Shows one welcome image, taken either from a drawable resource id or from a URL loaded through
 * ImageLoader. Both values survive recreation of the fragment through the saved instance state.
 */
package com.ixmerix.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class WelcomeFragmentOne extends BaseFragment {
    @BindView(R.id.imageBack)
    ImageView imageBack;

    /**
     * Zero means no resource; the URL is then used.
     */
    int imageResId;
    String imageUrl;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation there is no saved state, so the fields keep whatever values were
        // assigned before onCreate.
        if (savedInstanceState!=null){
            imageResId=savedInstanceState.getInt("imageId");
            imageUrl=savedInstanceState.getString("imageUrl");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("imageId", imageResId);
        outState.putString("imageUrl", imageUrl);
    }

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_image;
    }

    @Override
    protected void init(View view) {

        // A resource id takes precedence over the URL; if neither is set, the layout's own image
        // stays.
        if (imageResId!=0){

            imageBack.setImageResource(imageResId);
        }else if (!TextUtils.isEmpty(imageUrl)){

            ImageLoader.getInstance().displayImage(imageUrl,imageBack, MyAppliction.getInstance().options);

        }



    }
}
