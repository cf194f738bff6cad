/*
 * Car filter panel. init gives the ViewCarLengthFilterLinearLayout its background, starts the
 * request for filter options, and hands over the callback and previous selections stored earlier
 * through setCallBack and setLastTimeSelected. The response is turned into four option lists (car
 * length, car type, goods type and weight), each led by an unrestricted choice, and passed to the
 * view in one call. clearAllSelections works only while the view is bound.
 */
package com.ixmerix.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SearchattributeListBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewCarLengthFilterLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarLongTypeSearchFragment extends BaseFragment {


    @BindView(R.id.viewAreaFilter)
    ViewCarLengthFilterLinearLayout viewCarFilter;
    private ViewCarLengthFilterLinearLayout.ViewCarLengthCallBack mCarLengthListener;
    /**
     * Owned copy of the caller's previous selections. It stays null until setLastTimeSelected is
     * first called; in that case init passes null to the view.
     */
    private HashMap<String, String> lastTimeSelected;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_car_long_filter;
    }

    @Override
    protected void init(View view) {
        viewCarFilter.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.drawable_view_area_filter));
        // The request only starts here; its lists reach the view later, in onSuccess.
        getSearchListInfo();
        viewCarFilter.setViewCarLengthFilterListener(mCarLengthListener);
        viewCarFilter.setLastTimeSelected(lastTimeSelected);

    }

    public void setCallBack(ViewCarLengthFilterLinearLayout.ViewCarLengthCallBack callBack) {
        mCarLengthListener = callBack;
    }

    public void clearAllSelections(){
        viewCarFilter.clearAllSelections();
    }

    /**
     * Shows a loading dialog, posts to cargoInfo/carModel with cache mode FIRSTREMOTE under key
     * carModel, and keeps the returned subscription in disposable. Both outcomes dismiss the
     * dialog first, then either show the error text or build the lists.
     */
    public void getSearchListInfo() {
        showLodingDialog();
        PostRequest request = (PostRequest) EasyHttp.post("cargoInfo/carModel")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .cacheKey("carModel");
        // CallBackProxy unwraps the CommonResultBean envelope, so the callback receives the
        // SearchattributeListBean inside it.
        disposable = request.execute(new CallBackProxy<CommonResultBean<SearchattributeListBean>, SearchattributeListBean>
                (new SimpleCallBack<SearchattributeListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        CarLongTypeSearchFragment.this.dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SearchattributeListBean bean) {
                        CarLongTypeSearchFragment.this.dialogDismiss();
                        List<SeniorDetailBean> listCarLength = new ArrayList<>();
                        // Each of the first three lists starts with an unrestricted entry whose
                        // second field is empty, followed by the server's values in server order.
                        // For example, two car lengths from the server give a three-entry list.
                        listCarLength.add(new SeniorDetailBean("不限", ""));

                        List<SeniorDetailBean> listCarType = new ArrayList<>();
                        listCarType.add(new SeniorDetailBean("不限", ""));

                        List<SeniorDetailBean> listGoodsType = new ArrayList<>();
                        listGoodsType.add(new SeniorDetailBean("不限", ""));

                        List<SeniorDetailBean> listCarWeight = new ArrayList<>();

                        for (SearchattributeListBean.CarLengthList carLengthList : bean.getCarLengthList()) {
                            listCarLength.add(new SeniorDetailBean(carLengthList.getCarLength(), ""));
                        }
                        for (SearchattributeListBean.CarTypeList carTypeList : bean.getCarTypeList()) {
                            listCarType.add(new SeniorDetailBean(carTypeList.getTypeName(), ""));
                        }
                        for (SearchattributeListBean.GoodsTypeList goodsTypeList : bean.getGoodsTypeList()) {
                            listGoodsType.add(new SeniorDetailBean(goodsTypeList.getGoodsName(), ""));
                        }


                        // The weight list ignores the response: it always has these five fixed
                        // entries, with the unrestricted one first.
                        listCarWeight.add(new SeniorDetailBean("不限", ""));
                        listCarWeight.add(new SeniorDetailBean("0-200", ""));
                        listCarWeight.add(new SeniorDetailBean("200-500", ""));
                        listCarWeight.add(new SeniorDetailBean("500-1000", ""));
                        listCarWeight.add(new SeniorDetailBean("1000以上", ""));

                        // Argument order matters: length, type, goods, then weight.
                        viewCarFilter.setLinsData(listCarLength, listCarType, listGoodsType, listCarWeight);
                    }
                }) {
        });
    }

    /**
     * The map must not be null. Its entries replace, rather than merge with, what was stored
     * before, and the same HashMap instance is reused across calls.
     */
    public void setLastTimeSelected(Map<String, String> map) {
        if (lastTimeSelected == null) {
            lastTimeSelected = new HashMap<>();
        }
        lastTimeSelected.clear();
        lastTimeSelected.putAll(map);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
