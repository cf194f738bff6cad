/*
 * Shows a paged, pull-to-refresh list of second-hand trucks from the "oldCar/carList" endpoint,
 * narrowed by an area chooser fragment and a multi-option selector panel. init wires the adapter,
 * refresh, load-more and selector callbacks, then requests the option data and page 1 side by
 * side. When the option data arrives, initSelects fills the slots of the same array that was
 * handed to ViewSelectors. The filter fields, set by selector callbacks, and carAddress, set by
 * the area fragment, are read fresh by getSecondCarList on every request. mPage is shared:
 * refreshes set it to 1, load-more increments it, and a failed load-more steps it back.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.SecondCarListAdapter;
import com.ixmerix.adapter.adapterproperty.SectionedGridDivider;
import com.ixmerix.bean.CarLongShapeBrandWheel;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SecondCarListBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.fragment.areaFilterFragment;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.MyAlertDialog;
import com.ixmerix.widget.ViewSelectors;

import java.util.ArrayList;
import java.util.List;

public class SecondCarListActivity extends BaseActivity {

    @BindView(R.id.textvHistory)
    TextView textvHistory;
    @BindView(R.id.textvAddress)
    TextView textvAddress;
    @BindView(R.id.textvFilter)
    TextView textvFilter;
    @BindView(R.id.recyclerSecondCarList)
    RecyclerView recyclerSecondCarList;
    @BindView(R.id.swipeSecondCarList)
    SwipeRefreshLayout swipeSecondCarList;
    @BindView(R.id.buttonIWantBuyCar)
    Button buttonIWantBuyCar;
    @BindView(R.id.imageSellCar)
    ImageView imageSellCar;
    @BindView(R.id.targetView)
    ConstraintLayout targetView;
    @BindView(R.id.frameResearch)
    FrameLayout frameResearch;
    SecondCarListAdapter adapter;
    //顶部地址过滤
    areaFilterFragment beginAreaFragment;
    boolean chooseAddressFlag = false;
    List<String> beginCommonAddressList;
    Drawable filterUncheck, filterCheck;
    int mPage = 1;
    ViewSelectors selectors;
    /**
     * Nine option lists indexed as 0 type, 1 age, 2 price, 3 length, 4 brand, 5 emission, 6
     * mileage, 7 wheel, 8 weight; every slot is null until initSelects runs.
     */
    ArrayList<SeniorDetailBean>[] dataList = new ArrayList[9];
    private LinearLoadMoreListener mLoadMoreListener;
    private LinearLayoutManager mLinerLayoutManager;
    /**
     * Empty, or the region code "000000", means no area filter is sent.
     */
    private String carAddress = "";


    /**
     * Each filter is left out of the request while it is null, empty or "不限"; onReset sets all of
     * them to null.
     */
    String carType, carLong, carAge, carBrand, wheel, carDischarge, carPrice, mileage;
    String weight;
    /**
     * Appended to dataList[0] after the "不限" entry, with each label also used as its value.
     */
    private String[] carTypeValues = new String[]{"平板货车", "厢式货车", "高栏货车", "集装箱挂车","自卸车",
            "牵引车头", "高低板挂车", "平板挂车", "高栏挂车","其他货车"};
    CarLongShapeBrandWheel carLongShapeBrandWheel;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_second_car_list_activity;
    }

    /**
     * The Intent is built with the application context, but it is started from the given activity.
     */
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        activity.startActivity(new Intent(mContext, SecondCarListActivity.class));
    }

    @Override
    protected void init() {
         mPage = 1;
        // The drawables are created once and given bounds from their minimum size, because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        if (filterUncheck == null) {
            filterUncheck = Utils.getInstance().getDrawable(R.drawable.ic_filter);
            filterUncheck.setBounds(0, 0, filterUncheck.getMinimumWidth(),
                    filterUncheck.getMinimumHeight());
        }
        if (filterCheck == null) {
            filterCheck = Utils.getInstance().getDrawable(R.drawable.ic_filter_check);
            filterCheck.setBounds(0, 0, filterCheck.getMinimumWidth(),
                    filterCheck.getMinimumHeight());
        }
        if (beginCommonAddressList == null) beginCommonAddressList = new ArrayList<>();
        adapter = new SecondCarListAdapter();
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... value) {
                // When the user is logged in, value[0] is passed on as the car id and value[1] is
                // compared with the user id. A matching id opens the "releaseRecord" view; an
                // empty user id or any other id opens the "secondCarList" view.
                if(!MyAppliction.getInstance().isLogin){
                    notLoginDialog.show("消息提示", "您还未登录!", true);
                }else {
                    String UserId = MyAppliction.getInstance().userId;
                    if (TextUtils.isEmpty(UserId)) {
                        CarMessageActivity.open(SecondCarListActivity.this, value[0], "secondCarList");
                    } else if (UserId.equals(value[1])) {
                        CarMessageActivity.open(SecondCarListActivity.this, value[0], "releaseRecord", 1);
                    } else {
                        CarMessageActivity.open(SecondCarListActivity.this, value[0], "secondCarList");
                    }
                }
            }
        });
        recyclerSecondCarList.addItemDecoration(new SectionedGridDivider(mActivity, 1, Utils.getInstance().getColor(R.color.common_background_color)));
        // This layout manager is replaced a few lines later; mLinerLayoutManager is the instance
        // the load-more listener tracks.
        recyclerSecondCarList.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        recyclerSecondCarList.setAdapter(adapter);
        swipeSecondCarList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and requests with isRefresh true, so the adapter
                // replaces its data instead of appending.
                mPage = 1;
                getSecondCarList(mPage, true);
            }
        });
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerSecondCarList.setLayoutManager(mLinerLayoutManager);
        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, adapter) {
            @Override
            public void onLoadMore() {
                // The page advances before the request is made; if the request fails, onError
                // steps it back.
                mPage++;
                getSecondCarList(mPage, false);
            }
        };
        recyclerSecondCarList.addOnScrollListener(mLoadMoreListener);
        // The array's slots are still null here and are filled in place by initSelects once the
        // option request succeeds.
        selectors = new ViewSelectors(this, dataList);
        //回调
        selectors.setCallBacks(new ViewSelectors.CallBacks() {
            @Override
            public void onOK(String carType,String carAge, String carPrice,String carLong,  String carBrand,
                             String carDischarge, String mileage, String wheel, String weight) {
                    // Values are stored by name, and the callback's parameter order differs from
                    // the field order. A new filter choice always restarts at page 1 with a
                    // refresh.
                    SecondCarListActivity.this.carType=carType;
                    SecondCarListActivity.this.carAge = carAge;
                    SecondCarListActivity.this.carPrice = carPrice;
                    SecondCarListActivity.this.carLong = carLong;
                    SecondCarListActivity.this.carBrand = carBrand;
                    SecondCarListActivity.this.carDischarge = carDischarge;
                    SecondCarListActivity.this.mileage = mileage;
                    SecondCarListActivity.this.wheel = wheel;
                    SecondCarListActivity.this.weight = weight;
                mPage = 1;
                getSecondCarList(mPage, true);
            }

            @Override
            public void onReset() {
                // Passing nine nulls clears every filter and reloads page 1 through onOK.
                onOK(null,null, null, null, null,null, null, null, null);
            }

            @Override
            public void onShow() {
                // The filter is highlighted and the address is un-highlighted, so only one header
                // item looks active at a time.
                setFilterON();
                setAddressOff();
            }

            @Override
            public void onDismiss() {
                setFilterOff();
            }
        });
        //获取车长、品牌、车轮等选项值
        getCarLongShapeBrandWheel();
        // The first page does not wait for the option data; the two requests run independently.
        getSecondCarList(1, true);
        //未登录提示框
        notLoginDialog = new MyAlertDialog(mActivity );
        notLoginDialog.setCancelAble(true);
        notLoginDialog.setTextvSure("去登录");
        notLoginDialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
            @Override
            public void onSureBtn() {
                LoginActivity.open(mActivity);
            }

            @Override
            public void onCancelBtn() {
            }
        });
    }

    @OnClick({R.id.textvHistory, R.id.textvAddress, R.id.buttonIWantBuyCar,
            R.id.imageSellCar, R.id.textvFilter, R.id.frameResearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvHistory://查看历史
                LookHistoryActivity.open(mActivity);
                break;
            case R.id.buttonIWantBuyCar://我要买车
                // Buying asks for login through this dialog, while selling uses the base class's
                // toLoginWhileNotLogin helper.
                if(!MyAppliction.getInstance().isLogin){
                    notLoginDialog.show("消息提示", "您还未登录!", true);
                }else {
                    IWantBuyActivity.open(mActivity);
                }
                break;
            case R.id.imageSellCar://我要卖车
                toLoginWhileNotLogin(new HasLoginCallback() {
                    @Override
                    public void onHasLogin() {
                        EveryBodyWantBuyActivity.open(mActivity);
                    }
                });
                break;
            case R.id.textvAddress://顶部地址过滤
                // The selector panel is closed first, so the area frame and the selector are never
                // open together.
                if (selectors != null) selectors.dismiss();//如果打开同时关闭另一个选择器
                setAddressON();
                if (beginAreaFragment == null) {
                    // The flag is false only while the fragment is constructed, and is then set to
                    // true.
                    MyAppliction.getInstance().isShowCountry = false;
                    beginAreaFragment = new areaFilterFragment();
                    MyAppliction.getInstance().isShowCountry = true;
                    beginAreaFragment.initCommonAddressList("begin");
                    beginAreaFragment.setAreFilterListener(new areaFilterFragment.AreFilterListener() {
                        @Override
                        public void onChecked(RegionBean regionBean, String level) {
                            textvAddress.setText(regionBean.getRegionName());
                            carAddress = regionBean.getRegionCode();
                            // Only level-"2" regions are saved as common addresses; the text and
                            // carAddress update for every level.
                            if ("2".equals(regionBean.getReginonLevel())) //二级地区，存为常用地址
                                Utils.getInstance().saveCommonAddress(regionBean.getRegionName(), beginCommonAddressList, "begin");
                        }

                        @Override
                        public void onAfterChooseAll() {
                            // Closing the frame through setComponentEnable also reloads page 1,
                            // now using the new carAddress.
                            chooseAddressFlag = false;
                            setComponentEnable(View.INVISIBLE);
                        }
                    });
                }
                Utils.getInstance().getFragmentMange(R.id.frameResearch, beginAreaFragment, SecondCarListActivity.this, "begin");
                // The flag alternates between taps. From false, a tap shows the frame and disables
                // buy/sell, and the flag becomes true. The next tap hides the frame, reloads the
                // list, and sets it back to false.
                if (!chooseAddressFlag) {
                    setComponentEnable(View.VISIBLE);
                } else {
                    setComponentEnable(View.INVISIBLE);
                }
                chooseAddressFlag = !chooseAddressFlag;
                break;
            case R.id.textvFilter://顶部高级选择过滤
                // Hiding the area frame here also reloads page 1, because setComponentEnable
                // reloads on every INVISIBLE call.
                selectors.show(textvFilter);
                chooseAddressFlag = false;
                setComponentEnable(View.INVISIBLE);
                break;
            case R.id.frameResearch://顶部选择器触发
                // A tap on the overlay frame closes whichever panel is open and resets both header
                // items; if neither panel is open, nothing happens.
                if (frameResearch.getVisibility() == View.VISIBLE || selectors.isVisible()) {
                    setComponentEnable(View.INVISIBLE);
                    setFilterOff();
                    if (selectors.isVisible()) selectors.dismiss();
                    chooseAddressFlag = false;
                    setAddressOff();
                }
                break;
        }
    }
    //初始化选项值，对应一一对应
    private void initSelects() {
        //初始化数据，全部不限
        for(int i=0;i<dataList.length;i++){
            // Every list starts with "不限", whose value getSecondCarList drops, so choosing it
            // means no filter.
            dataList[i] = new ArrayList<>();
            dataList[i].add(new SeniorDetailBean("不限", "不限"));
        }
        //车型
        for (int i = 0; i < carTypeValues.length; i++) {
            dataList[0].add(new SeniorDetailBean(carTypeValues[i], carTypeValues[i]));
        }
        //车龄
        String[] ss0 = new String[]{"1年内", "1-2年", "2-3年", "3-4年", "4-8年", "8年以上"};
        // Values are "low-high" ranges, with 99999 as the open upper end. For example, "8年以上" maps
        // to "8-99999".
        String[] ss1 = new String[]{"0-1", "1-2", "2-3", "3-4", "4-8", "8-99999"};
        for (int i = 0; i < ss0.length; i++) {
            dataList[1].add(new SeniorDetailBean(ss0[i],ss1[i]));
        }
        //价格
        ss0 = new String[]{"5万内", "5-10万", "10-15万", "15-20万", "20-30万", "30万以上"};
        ss1 = new String[]{"0-5", "5-10", "10-15", "15-20", "20-30", "30-99999"};
        for (int i = 0; i < ss0.length; i++) {
            dataList[2].add(new SeniorDetailBean(ss0[i],ss1[i]));
        }
        //车长
        List<CarLongShapeBrandWheel.CarLengthList> carLengths =  carLongShapeBrandWheel.getCarLengthList();
        for (int i = 0; i < carLengths.size(); i++) {
            // The label gets a "米" suffix, while the value stays the raw length string.
            dataList[3].add(new SeniorDetailBean(carLengths.get(i).getCarLength()+"米",carLengths.get(i).getCarLength()));
        }
        //品牌
        List<CarLongShapeBrandWheel.BrandList> brandLists =  carLongShapeBrandWheel.getBrandList();
        for (int i = 0; i < brandLists.size(); i++) {
            dataList[4].add(new SeniorDetailBean(brandLists.get(i).getBrandName(),brandLists.get(i).getBrandName()));
        }
        //排放标准
        String[] carAges = new String[]{"国一", "国二", "国三", "国四", "国五"};
        for (int i = 0; i < carAges.length; i++) {
            dataList[5].add(new SeniorDetailBean(carAges[i],carAges[i]));
        }
        //表显里程
        ss0 = new String[]{"10万公里以内", "10-20万公里", "20-30万公里", "30-40万公里", "40万公里以上"};
        ss1 = new String[]{"0-10", "10-20", "20-30", "30-40", "40-99999"};
        for (int i = 0; i < ss0.length; i++) {
            dataList[6].add(new SeniorDetailBean(ss0[i],ss1[i]));
        }
        //轮胎
        List<CarLongShapeBrandWheel.CarWheelList> carWheelLists =  carLongShapeBrandWheel.getCarWheelList();
        for (int i = 0; i < carWheelLists.size(); i++) {
            dataList[7].add(new SeniorDetailBean(carWheelLists.get(i).getWheelName(),carWheelLists.get(i).getWheelName()));
        }
        //载重
        ss0 = new String[]{"10吨以内", "10-15吨", "15-20吨", "20-30吨", "30吨以上"};
        ss1 = new String[]{"0-10", "10-15", "15-20", "20-30", "30-99999"};
        for (int i = 0; i < ss0.length; i++) {
            dataList[8].add(new SeniorDetailBean(ss0[i],ss1[i]));
        }
    }
    private void setFilterON() {
        textvFilter.setTextColor(Color.parseColor("#FE6438"));
        textvFilter.setCompoundDrawables(filterCheck, null, null, null);
    }

    private void setAddressON() {
        textvAddress.setTextColor(Color.parseColor("#FE6438"));
        // The address icons are loaded and sized on every call, unlike the filter icons cached in
        // init.
        Drawable drawable = Utils.getInstance().getDrawable(R.drawable.address);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textvAddress.setCompoundDrawables(drawable, null, null, null);
    }

    private void setFilterOff() {
        textvFilter.setTextColor(Color.parseColor("#9C9C9C"));
        textvFilter.setCompoundDrawables(filterUncheck, null, null, null);
    }

    private void setAddressOff() {
        textvAddress.setTextColor(Color.parseColor("#9C9C9C"));
        Drawable drawable = Utils.getInstance().getDrawable(R.drawable.ic_address_unselected);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        textvAddress.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * VISIBLE locks buy and sell while the frame covers the list. Any other value reloads page 1
     * and unlocks them, so every panel close refreshes the list.
     */
    private void setComponentEnable(int visibility) {
        frameResearch.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            buttonIWantBuyCar.setEnabled(false);
            imageSellCar.setEnabled(false);
        } else {//选择器隐藏时刷新列表
            mPage = 1;
            getSecondCarList(mPage, true);
            buttonIWantBuyCar.setEnabled(true);
            imageSellCar.setEnabled(true);
        }
    }

    private void getSecondCarList(int page, boolean isRefresh) {
        // Each request sends page and a page size of 10. The userId parameter is added and then
        // removed on the next line, so it is never sent.
        PostRequest secondCarList = EasyHttp.post("oldCar/carList")
                .cacheKey("SecondCarList")
                .params("page", "" + page)
                .params("userId", "")
                .params("pageSize", "10");//如果是“不限”的选项，不传该参数
        secondCarList.removeParam("userId");//将用户ID过滤
        // Example: with carPrice "5-10", carType "不限" and the other filters null, the request
        // carries page, pageSize and carPrice=5-10 only.
        if (!TextUtils.isEmpty(carAddress) && !"000000".equals(carAddress))
            secondCarList.params("carAddress", "" + carAddress);
        if (!TextUtils.isEmpty(carType) && !"不限".equals(carType))
            secondCarList.params("carType", "" + carType);
        if (!TextUtils.isEmpty(carLong) && !"不限".equals(carLong))
            secondCarList.params("carLength", "" + carLong);
        if (!TextUtils.isEmpty(carAge) && !"不限".equals(carAge))
            secondCarList.params("carAge", "" + carAge);
        if (!TextUtils.isEmpty(carBrand) && !"不限".equals(carBrand))
            secondCarList.params("carBrand", "" + carBrand);
        if (!TextUtils.isEmpty(wheel) && !"不限".equals(wheel))
            secondCarList.params("carWheel", "" + wheel);
        if (!TextUtils.isEmpty(carDischarge) && !"不限".equals(carDischarge))
            secondCarList.params("carEmissionStandard", "" + carDischarge);
        if (!TextUtils.isEmpty(carPrice) && !"不限".equals(carPrice))
            secondCarList.params("carPrice", "" + carPrice);
        if (!TextUtils.isEmpty(mileage) && !"不限".equals(mileage))
            secondCarList.params("carMileage", "" + mileage);
        if (!TextUtils.isEmpty(weight) && !"不限".equals(weight))
            secondCarList.params("carCapacity", "" + weight);
        // The proxy's type arguments make EasyHttp parse the body as a CommonResultBean wrapping
        // the list and hand the inner list to the callback. The result is kept in the inherited
        // disposable field.
        disposable =  secondCarList
             .execute(new CallBackProxy<CommonResultBean<List<SecondCarListBean>>, List<SecondCarListBean>>(
                     new SimpleCallBack<List<SecondCarListBean>>() {
                @Override
                public void onError(ApiException e) {
                    swipeSecondCarList.setRefreshing(false);
                    toast(e.getMessage());
                    // A failed load-more steps the page back, so the next scroll asks for the same
                    // page again. For example, page 3 fails, mPage returns to 2, and the retry
                    // requests 3. A failed refresh leaves mPage unchanged.
                    if (!isRefresh && mPage > 1) mPage--;
                }

                @Override
                public void onSuccess(List<SecondCarListBean> response) {
                    // A refresh stops the spinner and replaces the data, while a load-more
                    // appends. Both pass whether the returned page had any items.
                    if (isRefresh) {
                         swipeSecondCarList.setRefreshing(false);
                        adapter.refreshData(response, !response.isEmpty());
                    } else {
                        adapter.loadMoreData(response, !response.isEmpty());
                    }
                }
            }) {
             });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 reloads page 1 whatever the result code, and super is not called.
        if (requestCode == 1) {
            mPage = 1;
            getSecondCarList(mPage, true);
        }
    }
    //获取车长、品牌、车轮等选项值
    private void getCarLongShapeBrandWheel() {
        // The loading dialog is dismissed on both outcomes. On error, carLongShapeBrandWheel stays
        // unset and the dataList slots stay null.
        showLodingDialog();
            EasyHttp.post("oldCar/oldCarModel")
                    .cacheKey("CarLongShapeBrandWheel")
                    .execute(new CallBackProxy<CommonResultBean<CarLongShapeBrandWheel>, CarLongShapeBrandWheel>(
                            new SimpleCallBack<CarLongShapeBrandWheel>() {
                                @Override
                                public void onError(ApiException e) {
                                    toast(e.getMessage());
                                    dialogDismiss();
                                }

                                @Override
                                public void onSuccess(CarLongShapeBrandWheel response) {
                                    carLongShapeBrandWheel = response;
                                    initSelects();
                                    dialogDismiss();
                                }

                            }) {
                    });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel, which also reloads the list. Only when nothing is open
        // does it leave and start MainActivity.
        if (frameResearch.getVisibility() == View.VISIBLE || selectors.isVisible()) {
            setComponentEnable(View.INVISIBLE);
            setFilterOff();
            if (selectors.isVisible()) selectors.dismiss();
            chooseAddressFlag = false;
            setAddressOff();
        } else {
            super.onBackPressed();
            MainActivity.open(this);
        }
    }

    protected MyAlertDialog notLoginDialog;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Every return to this activity reloads the first page, so changes made in other screens
        // show up.
        mPage = 1;
        getSecondCarList(mPage, true);
    }

    @Override
    protected String setTitle() {
        return "二手车列表";
    }
}
