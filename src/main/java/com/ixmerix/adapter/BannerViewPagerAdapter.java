/*
 * Shows banner images in a ViewPager, one page per IndexBean.Swings item passed to the
 * constructor. One ImageView per page is made up front and kept; instantiateItem loads that page's
 * image into it and adds it to the pager, destroyItem takes it off again, and a click on a page
 * reports its position to the listener if one is set.
 */
package com.ixmerix.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.ixmerix.R;
import com.ixmerix.bean.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPagerAdapter extends PagerAdapter{
    private BannerListener mBannerListener;
    private List<ImageView> mImageList = new ArrayList<>();
    /**
     * Filled with the constructor's items, so later adds or removals on the caller's list do not
     * change the pages.
     */
    List<IndexBean.Swings> mBanner = new ArrayList<>();

    public BannerViewPagerAdapter(List<IndexBean.Swings> mBean, Activity activity) {
        mBanner.addAll(mBean);
        for (int i = 0; i < mBean.size(); i++) {
            mImageList.add(new ImageView(activity));
        }
    }

    @Override
    public int getCount() {
        // The count is fixed at construction, equal to the number of banners given then.
        return mImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity is the test.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = mImageList.get(position);
        // Images show a loading placeholder and a failure one for empty or failed URLs, start
        // after a 600 ms delay, are cached in memory and on disk, and decode as RGB_565, which
        // uses two bytes per pixel and has no alpha.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_banner_loading) // resource or drawable
                .showImageForEmptyUri(R.drawable.ic_placeholder_banner_loadfail) // resource or drawable
                .showImageOnFail(R.drawable.ic_placeholder_banner_loadfail) // resource or drawable
                .resetViewBeforeLoading(true)
                .delayBeforeLoading(600)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(0))
                .build();

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader.getInstance().displayImage(mBanner.get(position).getSwingImg(), imageView, options);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setBannerListener may be called after the
                // pages exist.
                if (mBannerListener != null){
                    mBannerListener.onClick(position);
                }
            }
        });
        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mImageList.get(position));
    }

    public void setBannerListener(BannerListener mBannerListener){
        this.mBannerListener = mBannerListener;
    }

    public interface BannerListener{
        void onClick(int position);
    }
}
