/*
 * Shows the shipper's full waybill list in a RecyclerView, with pull-to-refresh and
 * scroll-triggered paging. Three header tabs filter the list: start address, destination address
 * and waybill state. The two address tabs open an areaFilterFragment inside the frameShipperAll
 * overlay, and the state tab opens a wheel picker inside frameStates. The flags showBegin, showEnd
 * and showStates record which panel is open, and onClick, the overlay tap and onBackPress keep
 * them in step with the views. getShipperMessageList sends the chosen filter fields, then either
 * replaces the adapter's data (refresh) or appends to it (load more).
 */
package com.ixmerix.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.adapter.fragmentadapter.ShipperMessageAllFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.ReleaseTransportMessageDetailActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;
import java.util.List;

public class ShipperMessageAllFragment extends BaseFragment {
    @BindView(R.id.recyclerAll)
    RecyclerView recyclerAll;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    ShipperMessageAllFragmentAdapter adapter;
    /**
     * Backing list handed to the adapter in init; the adapter's refreshData and loadMoreData
     * receive each fetched page.
     */
    List<ShipperInfoListBean> dataList;
    @BindView(R.id.beginAddress)
    TextView beginAddress;
    @BindView(R.id.destinationAddress)
    TextView destinationAddress;
    @BindView(R.id.textvStatus)
    TextView textStatus;
    @BindView(R.id.frameShipperAll)
    FrameLayout frameShipperAll;
    /**
     * Passed to Utils.saveCommonAddress when a level "2" region is picked, one list for the start
     * side and one for the destination side.
     */
    private List<String> beginCommonAddressList;
    private List<String> destinationCommonAddressList;
    /**
     * Last page requested. Load-more pre-increments it, a failed load-more rolls it back, and a
     * successful refresh resets it to 1.
     */
    int nowPage = 1;
    int nowPageSize = 10;
    /**
     * At most one of showBegin, showEnd and showStates is true after any click handler, because
     * each handler clears the other two.
     */
    boolean showBegin = false;
    boolean showEnd = false;
    boolean showStates = false;//是否显示运单状态

    @BindView(R.id.viewSimpleStringChoose)
    ViewSimpleArrayStringPicker viewSimpleStringChoose; //货运状态选择器
    @BindView(R.id.frameShipperAllRoot)
    FrameLayout frameShipperAllRoot;


    /**
     * A null or empty code means no address filter, so getShipperMessageList omits the matching
     * parameter.
     */
    String beginAddressCode; //出发地（请求列表使用）
    String endAddressCode;   //目的地
    String beginParentAddressCode; //出发地的上级行政区域
    String endParentAddressCode;//目的地的上级行政区域
    int type = -1;//类型（waybillState：运单状态，-1全部，0发布中，1运货中，2拒绝司机接单，3已完成，4已取消）
    @BindView(R.id.frameStates)
    FrameLayout frameStates;

    /**
     * Labels for the state picker. afterCheck maps a label to a type code by its text, not by its
     * position, so this list's order is independent of the codes.
     */
    private ArrayList<String> billState;
    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_shipper_message_all;
    }

    @Override
    protected void init(View v) {
        // Starts with no state filter, so the first request omits waybillState.
        type = -1;
        textStatus.setText("点击选择状态");
        dataList = new ArrayList<>();
        beginCommonAddressList = new ArrayList<>();
        destinationCommonAddressList = new ArrayList<>();
        billState = new ArrayList<>();
        billState.add("全部");
        billState.add("发布中");
        billState.add("拒绝司机接单");
        billState.add("运货中");
        billState.add("已完成");
        billState.add("已取消");

        adapter = new ShipperMessageAllFragmentAdapter(dataList);
        recyclerAll.setAdapter(adapter);
        recyclerAll.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        Drawable drawableCommon = ResourcesCompat.getDrawable(getResources(), R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style, null);
        recyclerAll.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, drawableCommon));
        /*下拉刷新*/
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                /*刷新获取列表,分页信息*/
                getShipperMessageList(1, nowPageSize, true);
            }
        });
        /*加载更多*/
        LinearLoadMoreListener moreListener = new LinearLoadMoreListener((LinearLayoutManager) recyclerAll.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the call asks for the next
                // page, e.g. nowPage 1 requests page 2. onError decrements it again if that page
                // fails.
                getShipperMessageList(++nowPage, nowPageSize, false);
            }
        };
        adapter.setShipperAllCallBack(new ShipperMessageAllFragmentAdapter.ShipperAllCallBack() {
            @Override
            public void onOnkeyLook(ShipperInfoListBean info) {
                // Opens the detail screen, passing the item's numeric id as a string.
                ReleaseTransportMessageDetailActivity.open(mActivity, String.valueOf(info.getId()));
            }
        });
        recyclerAll.setOnScrollListener(moreListener);
        // Initial load of page 1 as a refresh, so the adapter's data is replaced rather than
        // appended.
        getShipperMessageList(1, nowPageSize, true);

        // Tapping the area overlay closes it and resets both address tabs, but does not refetch,
        // so a region picked just before is only applied by a later request.
        frameShipperAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                frameShipperAll.setVisibility(View.GONE);
                showEnd = false;
                showBegin = false;
                destinationAddress.setTextColor(Color.parseColor("#3C3C3C"));
                beginAddress.setTextColor(Color.parseColor("#3C3C3C"));
            }
        });

        // Cancelling the state picker hides its frame and clears showStates, so the next tap on
        // the state tab opens it again.
        viewSimpleStringChoose.setCancelCallBack(new ViewSimpleArrayStringPicker.CheckCancelCallBack() {
            @Override
            public void onCancel() {
                frameStates.setVisibility(View.GONE);
                showStates = false;
            }
        });
    }

    /**
     * 获取货主信息列表
     *
     * @param pageNnm
     * @param pageSize
     */
    private void getShipperMessageList(final int pageNnm, final int pageSize, final boolean isrefresh) {
        // Every request sends the fixed type "3" and the given page and size. The optional filters
        // below are added only when set.
        PostRequest postRequest = EasyHttp.post("user/shipperInfoList")
                .cacheKey("ShipperInfoList")
                .params("type", "3")
                .params("page", pageNnm + "")
                .params("pageSize", pageSize + "");
        // -1 means all states, so waybillState is sent only for codes 0 to 4.
        if (type != -1) {
            postRequest.params("waybillState", type + "");
        }
        if (!TextUtils.isEmpty(beginAddressCode)) {
            postRequest.params("addressStart", beginAddressCode);

        }
        if (!TextUtils.isEmpty(endAddressCode)) {
            postRequest.params("addressEnd", endAddressCode);
        }
        // The loading dialog is shown for every request, pull-to-refresh included, and both
        // callbacks dismiss it.
        showLodingDialog();
        disposable = postRequest
                .execute(new CallBackProxy<CommonResultBean<List<ShipperInfoListBean>>, List<ShipperInfoListBean>>(new SimpleCallBack<List<ShipperInfoListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Uses the library's error message when there is one, otherwise a fixed
                        // message.
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("获得货主信息列表失败");
                        }
                        // Stops the swipe spinner only for refresh requests, since load-more never
                        // started it.
                        if (isrefresh) {
                            refresh.setRefreshing(false);
                        }
                        // Undoes the pre-increment from onLoadMore so the next scroll retries the
                        // same page. Page 1 requests come from refreshes and do not touch nowPage.
                        if (pageNnm > 1) {
                            nowPage--;
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(List<ShipperInfoListBean> shipperMessageList) {
                        // A refresh resets paging to page 1 and replaces the list. Both branches
                        // pass whether the returned page is non-empty as the second argument.
                        if (isrefresh) {
                            refresh.setRefreshing(false);
                            nowPage = 1;
                            adapter.refreshData(shipperMessageList, !shipperMessageList.isEmpty());
                        } else {
                            adapter.loadMoreData(shipperMessageList, !shipperMessageList.isEmpty());
                        }
                        dialogDismiss();
                    }
                }) {
                });
    }

    /**
     * Header tab clicks. Each tab toggles its own panel, closes the others and resets their text
     * colour.
     */
    @OnClick({R.id.beginAddress, R.id.destinationAddress,
            R.id.textvStatus})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.beginAddress:
                frameStates.setVisibility(View.GONE);
                showBegin = !showBegin;
                showEnd = false;
                showStates = false;
                destinationAddress.setTextColor(Color.parseColor("#3C3C3C"));
                viewSimpleStringChoose.setVisibility(View.GONE);
                // Opening the tab places a new areaFilterFragment in frameShipperAll each time. A
                // pick only stores the code. The list reloads when the tab is tapped again to
                // close the panel.
                if (showBegin) {//显示
                    beginAddress.setTextColor(Color.parseColor("#FE6438"));
                    frameShipperAll.setVisibility(View.VISIBLE);
                    areaFilterFragment fragment = new areaFilterFragment();
                    Utils.getInstance().getFragmentMange(R.id.frameShipperAll, fragment, mActivity, "");
                    fragment.initCommonAddressList("begin");
                    fragment.setAreFilterListener(new areaFilterFragment.AreFilterListener() {
                        @Override
                        public void onAfterChooseAll() {
                        }

                        @Override
                        public void onChecked(RegionBean regionBean, String parentAddress) {
                            beginAddress.setText(regionBean.getRegionName());
                            // Only regions whose level is "2" are saved as common start addresses.
                            if ("2".equals(regionBean.getReginonLevel())) {
                                Utils.getInstance().saveCommonAddress(regionBean.getRegionName(),
                                        beginCommonAddressList, "begin");
                            }
                            beginAddressCode = regionBean.getRegionCode();
                            beginParentAddressCode = parentAddress;
                        }
                    });
                } else { //隐藏
                    // Closing the start panel by its tab refetches page 1 with the current
                    // filters, including any region just picked.
                    frameShipperAll.setVisibility(View.GONE);
                    beginAddress.setTextColor(Color.parseColor("#3C3C3C"));
                    getShipperMessageList(1, nowPageSize, true);
                }
                break;
            case R.id.destinationAddress:
                frameStates.setVisibility(View.GONE);
                showEnd = !showEnd;
                showBegin = false;
                showStates = false;
                beginAddress.setTextColor(Color.parseColor("#3C3C3C"));
                viewSimpleStringChoose.setVisibility(View.GONE);
                // Same flow as the start tab, but it writes the destination fields and the
                // "destination" common-address list.
                if (showEnd) {//显示
                    destinationAddress.setTextColor(Color.parseColor("#FE6438"));
                    frameShipperAll.setVisibility(View.VISIBLE);
                    areaFilterFragment fragment = new areaFilterFragment();
                    Utils.getInstance().getFragmentMange(R.id.frameShipperAll, fragment, mActivity, "");
                    fragment.initCommonAddressList("destination");
                    fragment.setAreFilterListener(new areaFilterFragment.AreFilterListener() {
                        @Override
                        public void onAfterChooseAll() {
                        }

                        @Override
                        public void onChecked(RegionBean regionBean, String parentAddress) {
                            destinationAddress.setText(regionBean.getRegionName());
                            if ("2".equals(regionBean.getReginonLevel())) {
                                Utils.getInstance().saveCommonAddress(regionBean.getRegionName(),
                                        destinationCommonAddressList, "destination");
                            }
                            endAddressCode = regionBean.getRegionCode();
                            endParentAddressCode = parentAddress;
                        }
                    });
                } else { //隐藏
                    // Closing by the tab refetches page 1 with the new destination filter.
                    frameShipperAll.setVisibility(View.GONE);
                    destinationAddress.setTextColor(Color.parseColor("#3C3C3C"));
                    getShipperMessageList(1, nowPageSize, true);
                }
                break;
            case R.id.textvStatus://运单状态
                showStates = !showStates;
                showEnd = false;
                showBegin = false;
                // Opening the state panel also closes the area overlay and resets both address
                // colours.
                if (showStates) {
                    frameStates.setVisibility(View.VISIBLE);

                    destinationAddress.setTextColor(Color.parseColor("#3C3C3C"));
                    beginAddress.setTextColor(Color.parseColor("#3C3C3C"));
                    frameShipperAll.setVisibility(View.GONE);
                    viewSimpleStringChoose.setTitle("选择货运状态");
                    viewSimpleStringChoose.setWheelView(billState, new ViewSimpleArrayStringPicker.CheckCallBack() {
                        @Override
                        public void afterCheck(String states) {
                            // Maps the picked label to its waybillState code, e.g. "运货中" gives 1
                            // and "全部" gives -1. The fragment then refetches page 1 and closes the
                            // panel.
                            if ("全部".equals(states)) type = -1;
                            else if ("发布中".equals(states)) type = 0;
                            else if ("运货中".equals(states)) type = 1;
                            else if ("拒绝司机接单".equals(states)) type = 2;
                            else if ("已完成".equals(states)) type = 3;
                            else if ("已取消".equals(states)) type = 4;
                            textStatus.setText(states);
                            getShipperMessageList(1, nowPageSize, true);
                            frameStates.setVisibility(View.GONE);
                            showStates = false;
                        }
                    });

                } else {
                    // Closing by a second tap only hides the frame. type keeps its last value.
                    frameStates.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Returns true only when no panel is open, so the caller can go on with normal back handling.
     * Otherwise it closes all panels and returns false, without refetching.
     */
    public boolean onBackPress() {
        boolean val = !showBegin && !showEnd && !showStates;
        if (!val) {
            frameShipperAll.setVisibility(View.GONE);
            showBegin = false;
            showEnd = false;
            showStates = false;
            frameStates.setVisibility(View.GONE);
            destinationAddress.setTextColor(Color.parseColor("#3C3C3C"));
            beginAddress.setTextColor(Color.parseColor("#3C3C3C"));
        }
        return val;
    }

    /**
     * Tapping the frame's background hides the state panel. showStates is left as it was.
     */
    @OnClick(R.id.frameStates)
    public void onClick() {
        frameStates.setVisibility(View.GONE);
    }
}
