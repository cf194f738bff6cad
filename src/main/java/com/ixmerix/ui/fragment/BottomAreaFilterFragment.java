/*
 * Bottom panel for choosing a region. init sets up the ViewAreaFilterLinearLayout so each checked
 * region is forwarded to the listener given through setAreFilterListener, and shows the title set
 * earlier with setTitle. initCommonAddressList fills the panel's common-city row after a short
 * delay. The close text calls the listener given through setBackListener. Both listeners and the
 * title must be set from outside before the matching events happen.
 */
package com.ixmerix.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewAreaFilterLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomAreaFilterFragment extends BaseFragment {
    @BindView(R.id.textvClose)
    TextView textvClose;
    @BindView(R.id.textvTitle)
    TextView textvTitle;
    String title;
    /**
     * Bound to the main looper so the delayed update in initCommonAddressList runs on the UI
     * thread, whatever thread called it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.viewAreaFilter)
    ViewAreaFilterLinearLayout viewAreaFilter;
    BottomCloseListener bottomClose;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_bottom_area_filter;
    }

    @Override
    protected void init(View view) {
        viewAreaFilter.setBackgroundDrawable(Utils.getInstance().
                getDrawable(R.drawable.shape_rect_f6f6f6));
        viewAreaFilter.setViewAreFilterListener(new ViewAreaFilterLinearLayout.ViewAreFilterListener() {
            @Override
            public void onAfterChooseAll() {

            }

            @Override
            public void onChecked(RegionBean provinceListBean, String cityNames) {
                // There is no null check, so setAreFilterListener must have been called before the
                // user checks a region.
                mAreFilterListener.onChecked(provinceListBean, cityNames);
            }
        });
        // title is read only here, so setTitle has to be called before init to have any effect.
        textvTitle.setText(title);
    }

    public void setTitle(String mTitle) {
        this.title = mTitle;
    }

    private AreFilterListener mAreFilterListener;

    public void setAreFilterListener(AreFilterListener areFilterListener) {
        this.mAreFilterListener = areFilterListener;
    }

    /**
     * 初始化常用搜索列表
     */
    public void initCommonAddressList(String searchTag) {
        final List<SeniorDetailBean> alwaysCityData = new ArrayList<>();
        // Always builds four entries, indexes 0 to 3, each using the same common-address string
        // for both constructor arguments.
        for (int i = 0; i < 4; i++) {
            alwaysCityData.add(new SeniorDetailBean(Utils.getInstance().getCommonAddress(i,searchTag),
                    Utils.getInstance().getCommonAddress(i,searchTag)));
        }

        // Runs after 500 ms. By then the fragment's views may have been unbound, which sets
        // viewAreaFilter to null, hence the check before use.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewAreaFilter == null) {
                    return;
                }
                viewAreaFilter.addViewAlwaysCityData(alwaysCityData);
            }
        }, 500);

    }

    @OnClick(R.id.textvClose)
    public void onClick() {
        // Requires setBackListener to have been called, because bottomClose is used without a null
        // test.
        bottomClose.onBack();
    }

    public interface AreFilterListener {
        public void onChecked(RegionBean provinceListBean, String cityNames);
    }

    public void setBackListener(BottomCloseListener bottomClose) {
        this.bottomClose = bottomClose;
    }

    public interface BottomCloseListener {
        void onBack();
    }
}
