/*
 * Shows one image in a fragment, chosen from the bundle given to setBundles: a drawable resource
 * id takes precedence, otherwise a non-empty URL is loaded through Universal Image Loader with the
 * app's shared display options.
 */
package com.ixmerix.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class SimpleImageFragment extends BaseFragment {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    int imageResId;
    String imageUrl;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_image;
    }

    @Override
    protected void init(View view) {
        if (imageResId!=0){
            imageBack.setImageResource(imageResId);
        }else if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, imageBack, MyAppliction.getInstance().options);
        }
    }

    /**
     * Must run before init reads these fields; a null bundle, or missing keys, leaves the id at 0
     * and the URL null.
     */
    public void setBundles(Bundle bundle){
        if (bundle!=null){
            imageResId = bundle.getInt("imageId");
            imageUrl = bundle.getString("imageUrl");
        }
    }
}
