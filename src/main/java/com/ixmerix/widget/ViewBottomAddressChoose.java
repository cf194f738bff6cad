/*
 * Bottom sheet for picking an area: it puts its inflated layout into the base sheet, hosts a
 * ViewAreaFilterLinearLayout and passes each checked region on to an outside AreFilterListener.
 * The constructor order matters: views are found before the filter listener is attached, and the
 * four common-address shortcuts are built last. Those shortcuts reach the filter only after a 500
 * ms delay on the main thread. Picking a region at level "2" also records its name as a common
 * address through Utils, and finishing a full choice closes the sheet.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.ui.fragment.BottomAreaFilterFragment;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部的地址选择
 */
public class ViewBottomAddressChoose extends ViewBaseBottom {
    private BottomAreaFilterFragment.AreFilterListener mAreFilterListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Field initializers run after super(context) returns, so the inherited context must already
     * be set by the base constructor when this inflates.
     */
    View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_address_choose, null, false);
    ViewAreaFilterLinearLayout viewAreaFilter;
    String commonAddress;
    List<String> addresses;

    public ViewBottomAddressChoose(Activity context,String commonAddress) {
        super(context);
        setView(root);
        initView();
        this.commonAddress = commonAddress;
        addresses = new ArrayList<>();
        initShowData();
        setListener();
        initCommonAddressList(commonAddress);
    }

    private void initView() {
        viewAreaFilter= root.findViewById(R.id.viewAreaFilter);
        viewAreaFilter.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.shape_rect_f6f6f6));
    }

    private void initShowData() {
    }
    private void setListener() {
        viewAreaFilter.setViewAreFilterListener(new ViewAreaFilterLinearLayout.ViewAreFilterListener() {
            @Override
            public void onChecked(RegionBean endPointMapPost,String addressAll) {
                // Only level "2" regions are saved as common addresses; regions at every other
                // level are just forwarded below.
                if ("2".equals(endPointMapPost.getReginonLevel())) Utils.getInstance().saveCommonAddress(endPointMapPost.getRegionName(),addresses,commonAddress);
                if (mAreFilterListener != null) { mAreFilterListener.onChecked(endPointMapPost,addressAll); }
            }
            @Override
            public void onAfterChooseAll() {
                dismiss();
            }
        });
    }

    private void initCommonAddressList(String commonAddress) {
        final List<SeniorDetailBean> alwaysCityData = new ArrayList<>();
        // Always builds exactly four slots, indices 0 to 3, each using the same text as both label
        // and value.
        for (int i = 0; i < 4; i++) {
            String text=Utils.getInstance().getCommonAddress(i,commonAddress);
            SeniorDetailBean seniorDetailBean = new SeniorDetailBean(text, text);
            alwaysCityData.add(seniorDetailBean);
        }
        // Posted to the main looper with a 500 ms delay instead of being applied at once; the null
        // check guards the filter view at the time the runnable runs.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewAreaFilter != null) {
                    viewAreaFilter.addViewAlwaysCityData(alwaysCityData);
                }
            }
        },500);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public void setmAreFilterListener(BottomAreaFilterFragment.AreFilterListener mAreFilterListener) {
        this.mAreFilterListener= mAreFilterListener;
    }

    @Override
    protected void onShow() {
        super.onShow();
        Utils.getInstance().closeKeybord(root);
    }

    public void clear() {
        viewAreaFilter.clearAddressCheck();
    }

    public interface AreFilterListener {
        void onChecked(RegionBean value,String addressAll);
    }

}
