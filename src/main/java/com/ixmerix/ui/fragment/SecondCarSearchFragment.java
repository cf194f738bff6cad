/*
 * Fills a four-column car filter (type, age, length, brand) in the bound
 * ViewCarLengthFilterLinearLayout with option lists from the server. init sets the labels and
 * listener, fills the age list from a fixed array, then starts getCarTypeLongList. Its success
 * fills type and length and starts getCarBrand, whose success fills brand and hands all four lists
 * to the view in one call. The callback from setCallBack is read only in init, so it must be set
 * before init runs. getCarLongShapeBrandWheel is a separate request whose success only writes a
 * log line.
 */
package com.ixmerix.ui.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CarBrandBean;
import com.ixmerix.bean.CarLongShapeBrandWheel;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SecondCarListTypeAgeLengthBrandBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewCarLengthFilterLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SecondCarSearchFragment extends BaseFragment {

    @BindView(R.id.viewAreaFilter)
    ViewCarLengthFilterLinearLayout viewCarFilter;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    ArrayList<SeniorDetailBean> useCarType;
    ArrayList<SeniorDetailBean> carLong;
    ArrayList<SeniorDetailBean> carAge;
    ArrayList<SeniorDetailBean> carBrand;
    /**
     * Seven fixed age options. The first, "不限" (no limit), heads the age column; type and brand
     * get the same entry added when they load, but length gets none.
     */
    String[] carAgeArray = new String[]{"不限", "1年内", "1-2年", "2-3年", "3-4年", "4-8年", "8年以上"};
    /**
     * Stays null until setCallBack; init hands whatever it holds at that moment to the view.
     */
    private ViewCarLengthFilterLinearLayout.ViewCarLengthCallBack mCarLengthListener;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_car_long_filter;
    }

    @Override
    protected void init(View view) {
        // Runs on its own and does not touch the option lists, so its place ahead of the list
        // setup has no effect on them.
        getCarLongShapeBrandWheel();
        viewCarFilter.setBackgroundDrawable(Utils.getInstance().getDrawable(R.drawable.drawable_view_area_filter));
        useCarType = new ArrayList<>();
        carLong = new ArrayList<>();
        carAge = new ArrayList<>();
        carBrand = new ArrayList<>();
        for (int i = 0; i < carAgeArray.length; ++i) {
            // Only the display text is filled; each option gets an empty string as its second
            // constructor argument.
            carAge.add(new SeniorDetailBean(carAgeArray[i], ""));
        }

        // The label order must match the order of lists passed to setLinsData: type, age, length,
        // brand.
        viewCarFilter.setLabel("货车类型", "车龄", "车长", "品牌");
        // If setCallBack has not been called yet, null is passed here and a later setCallBack does
        // not reach the view.
        viewCarFilter.setViewCarLengthFilterListener(mCarLengthListener);
        // loads car types and lengths, then the brand list
        getCarTypeLongList();
    }

    /**
     * Call before init, because init is the only place the listener is given to the view.
     */
    public void setCallBack(ViewCarLengthFilterLinearLayout.ViewCarLengthCallBack callBack) {
        mCarLengthListener = callBack;
    }

    public void clearAllSelections() {
        // Delegates to the view, so it needs the views to be bound first.
        viewCarFilter.clearAllSelections();
    }

    private void getCarTypeLongList() {
        EasyHttp.post("cargoInfo/carModel")
                .cacheKey("CarLongShape")
                .execute(new CallBackProxy<CommonResultBean<SecondCarListTypeAgeLengthBrandBean>, SecondCarListTypeAgeLengthBrandBean>(new SimpleCallBack<SecondCarListTypeAgeLengthBrandBean>() {

                    @Override
                    public void onSuccess(SecondCarListTypeAgeLengthBrandBean secondCarListTypeAgeLengthBrandBean) {
                        List<SecondCarListTypeAgeLengthBrandBean.CarTypeList> carTypeList = secondCarListTypeAgeLengthBrandBean.getCarTypeList();
                        List<SecondCarListTypeAgeLengthBrandBean.CarLengthList> carLengthList = secondCarListTypeAgeLengthBrandBean.getCarLengthList();

                        // Entries are appended without clearing. init creates fresh lists before
                        // this request, so each list is filled once per init.
                        for (int i = 0; i < carLengthList.size(); ++i) {
                            carLong.add(new SeniorDetailBean(carLengthList.get(i).getCarLength(), ""));
                        }
                        // Type gets a leading "不限" option; length is filled from server values
                        // only.
                        useCarType.add(new SeniorDetailBean("不限", ""));
                        for (int i = 0; i < carTypeList.size(); ++i) {

                            useCarType.add(new SeniorDetailBean(carTypeList.get(i).getTypeName(), ""));
                        }

                        // The brand request is chained here so that setLinsData runs only after
                        // type and length are filled. If either request fails, its onError
                        // shows the error and the filter stays without data.
                        getCarBrand();
                    }

                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }
                }) {
                });
    }

    private void getCarBrand() {
        EasyHttp.post("oldCar/brandList")
                .cacheKey("CarBrand")
                .execute(new CallBackProxy<CommonResultBean<List<CarBrandBean>>, List<CarBrandBean>>(new SimpleCallBack<List<CarBrandBean>>() {

                    @Override
                    public void onSuccess(List<CarBrandBean> carBrandBeans) {
                        carBrand.add(new SeniorDetailBean("不限", ""));
                        for (int i = 0; i < carBrandBeans.size(); ++i) {
                            carBrand.add(new SeniorDetailBean(carBrandBeans.get(i).getBrandName(), ""));
                        }

                        // The four lists follow the label order set in init. The two int arrays
                        // give one value per column in that same order and are passed to the view
                        // unchanged.
                        viewCarFilter.setLinsData(new ArrayList[]{useCarType, carAge, carLong, carBrand}
                                , new int[]{3, 4, 3, 4}, new int[]{6, 8, 6, 8});
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A brand failure leaves type and length filled but never passes them to
                        // the view.
                        toast(e.getMessage());
                    }
                }) {
                });
    }

    private void getCarLongShapeBrandWheel() {
        EasyHttp.post("oldCar/oldCarModel")
                .cacheKey("CarLongShapeBrandWheel")
                .execute(new CallBackProxy<CommonResultBean<CarLongShapeBrandWheel>, CarLongShapeBrandWheel>(new SimpleCallBack<CarLongShapeBrandWheel>() {

                    @Override
                    public void onSuccess(CarLongShapeBrandWheel carBrandBeans) {
                        // Only a log line is written; the response object is not read here.
                        ZMKMLog.i("tag", "CarLongShapeBrandWheel===============CarLongShapeBrandWheel");
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }) {
                });
    }
}
