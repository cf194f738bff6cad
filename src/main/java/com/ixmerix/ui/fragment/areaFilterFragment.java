/*
 * Wraps a ViewAreaFilterLinearLayout and forwards its selection events to an AreFilterListener
 * supplied by the caller. initCommonAddressList builds four common addresses for the given type
 * and adds them to the view 500 ms later. clear resets the view's checked addresses.
 */
package com.ixmerix.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;

import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewAreaFilterLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class areaFilterFragment extends BaseFragment {
    @BindView(R.id.viewAreaFilter)
    ViewAreaFilterLinearLayout viewAreaFilter;


    /**
     * This listener must be set before the user selects an area, because both callbacks call it
     * directly.
     */
    private AreFilterListener mAreFilterListener;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread where the view may
     * be touched.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_area_filter;
    }

    @Override
    protected void init(View view) {

        viewAreaFilter.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.drawable_view_area_filter));
        viewAreaFilter.setViewAreFilterListener(
                new ViewAreaFilterLinearLayout.ViewAreFilterListener() {
                    @Override
                    public void onChecked(RegionBean seniorDetailBean, String s) {

                        // The region and string from the view are passed through unchanged.
                        mAreFilterListener.onChecked(seniorDetailBean, s);
                    }

                    @Override
                    public void onAfterChooseAll() {

                        mAreFilterListener.onAfterChooseAll();
                    }
                });

    }


    public interface AreFilterListener {

        /**
         * Receives the selected region and the accompanying string from the filter view.
         */
        void onChecked(RegionBean seniorDetailBean, String s);

        /**
         * Called after the view reports that choosing is finished.
         */
        void onAfterChooseAll();

    }

    /**
     * Call this before the user interacts with the view.
     */
    public void setAreFilterListener(AreFilterListener listener) {
        this.mAreFilterListener = listener;
    }


    public void initCommonAddressList(String airType) {
        final List<SeniorDetailBean> alwaysCityData = new ArrayList<SeniorDetailBean>();
        // Indices 0 to 3 give four entries, and the same address string is used for both
        // constructor arguments.
        for (int i = 0; i < 4; i++) {
            alwaysCityData.add(new SeniorDetailBean(
                    Utils.getInstance().getCommonAddress(i, airType),
                    Utils.getInstance().getCommonAddress(i, airType)
            ));
        }

        //延时加载
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unbinding sets the field to null, so this check skips the update if the view was
                // released before the delay ended.
                if (viewAreaFilter != null) {
                    viewAreaFilter.addViewAlwaysCityData(alwaysCityData);
                }

            }
        }, 500);


    }

    /**
     * Requires the view to be bound; unlike the delayed update, this method has no null check.
     */
    public void clear() {
        viewAreaFilter.clearAddressCheck();
    }

}
