/*
 * Shows the user's waybill records as a paged, pull-to-refresh list with dividers, ten per
 * request, and opens a transport detail screen for a tapped record. init sets up the adapter,
 * layout manager and decoration, registers load-more and refresh listeners, then loads page 1.
 * getWayBillRecord does every load: a refresh replaces the adapter data, a load-more appends it.
 * The mPage field is advanced by the load-more listener and stepped back by the error callback
 * when an append fails.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.MyBillAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.WaybillBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.net.NetRequest;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.List;

public class MyWayBillActivity extends BaseActivity {

    MyBillAdapter mAdapter;
    String[] strings = new String[10];

    private LinearLayoutManager mLinerLayoutManager;
    private LinearLoadMoreListener mLoadMoreListener;
    /**
     * Last page requested; set to 1 on start and refresh, incremented before each load-more.
     */
    private int mPage;
    @BindView(R.id.recyclerBill)
    RecyclerView recyclerBill;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_my_way_bill;
    }

    /**
     * The intent uses the application context but is started from the caller activity.
     */
    public static void open(Activity context) {
        Context context1 = MyAppliction.getMContext();
        context.startActivity(new Intent(context1, MyWayBillActivity.class));
    }

    @Override
    protected void init() {
        mPage = 1;
        mAdapter = new MyBillAdapter();
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerBill.setLayoutManager(mLinerLayoutManager);
        recyclerBill.setAdapter(mAdapter);
        // The orientation argument 1 equals LinearLayoutManager.VERTICAL, matching the vertical
        // list.
        recyclerBill.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(),
                1,
                Utils.getInstance().getDrawable(R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style)));
        // Increments mPage before requesting, so page 1 is followed by 2, 3 and so on.
        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, mAdapter) {
            @Override
            public void onLoadMore() {
                mPage++;
                getWayBillRecord(mPage, false);
            }
        };
        mAdapter.setCallBack(new MyBillAdapter.CallBack() {
            @Override
            public void onDetailClick(String id) {
                // Passes this class's simple name as the source along with the record id.
                TransportMessageDetailActivity.open(MyWayBillActivity.this, MyWayBillActivity.class.getSimpleName(), id);
            }
        });
        recyclerBill.addOnScrollListener(mLoadMoreListener);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getWayBillRecord(mPage, true);
            }
        });
        getWayBillRecord(mPage, true);
    }

    /**
     * The parameter mPage shadows the field, so the error callback reaches the field as
     * MyWayBillActivity.this.mPage.
     */
    private void getWayBillRecord(final int mPage, final boolean isRefresh) {
        // Shows the spinner for refresh loads not started by a swipe, such as the first load in
        // init; a swipe already shows it.
        if (!swiperefresh.isRefreshing() && isRefresh) {
            swiperefresh.setRefreshing(true);
        }
        disposable = EasyHttp
                .post(NetRequest.userCarriageList)
                .cacheKey("userCarriageList")
                .params("page", String.valueOf(mPage))
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<List<WaybillBean>>, List<WaybillBean>>(new SimpleCallBack<List<WaybillBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        swiperefresh.setRefreshing(false);
                        toast(e.getMessage());
                        if (!isRefresh) {
                            // Rolls back the load-more increment so the next scroll retries the
                            // same page, e.g. a failed page 3 leaves the field at 2.
                            MyWayBillActivity.this.mPage--;
                        }
                    }

                    @Override
                    public void onSuccess(List<WaybillBean> waybillBeans) {
                        if (isRefresh) {
                            swiperefresh.setRefreshing(false);
                            // The flag is false when the page came back empty.
                            mAdapter.refreshData(waybillBeans, !waybillBeans.isEmpty());
                        } else {
                            mAdapter.loadMoreData(waybillBeans, !waybillBeans.isEmpty());
                        }
                    }
                }) {
                });
    }

    @Override
    protected String setTitle() {
        return "我的运单记录";
    }
}
