/*
 * Shows a paged, pull-to-refresh list of loan advertisements fetched from "loan/adList" ten at a
 * time, and opens a detail screen when an item is tapped. init wires the adapter, the swipe
 * refresh and a scroll-based load-more listener, then loads page 1. Every load goes through
 * getDiscountList, which either replaces the adapter's data (refresh) or appends to it (load
 * more). The page field is shared: the load-more listener increments it before requesting, and the
 * error callback steps it back when an append fails. Coming back from another screen with data and
 * result code 1 or 2 reloads from page 1.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.DiscountListAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.LoanAdvertiseBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class MyDiscountListActivity extends BaseActivity {
    @BindView(R.id.linearCancel)
    LinearLayout linearCancel;
    @BindView(R.id.textvActivityTitle)
    TextView textvActivityTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.imagevAdd)
    ImageView imagevAdd;
    DiscountListAdapter adapter;
    /**
     * Last page requested; reset on refresh and incremented before each load-more request.
     */
    private int page = 1;

    /**
     * The intent is built with the application context but started from the caller activity.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(MyAppliction.getMContext(), MyDiscountListActivity.class));
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_discount_list;
    }

    @Override
    protected String setTitle() {
        return "我的优惠列表";
    }

    @Override
    protected void init() {
        adapter = new DiscountListAdapter();
        // The adapter must hand over at least two ids; ids[0] and ids[1] are forwarded together
        // with the fixed "Company" and 1.
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... ids) {
                LoanActivityDetail.open(MyDiscountListActivity.this,
                        "Company", ids[0],ids[1], 1);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        recycler.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDiscountList(1, true);
            }
        });
        // The cast holds only because a LinearLayoutManager is set just above, so this listener
        // must be added after setLayoutManager.
        recycler.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recycler.getLayoutManager(),
                adapter) {
            @Override
            public void onLoadMore() {
                page++;
                getDiscountList(page, false);
            }
        });
        getDiscountList(1, true);
    }

    /**
     * Posts one page request; isRefresh chooses whether the result replaces the list or is
     * appended, and whether a failure rolls page back.
     */
    private void getDiscountList(final int pageIndex, final boolean isRefresh) {
        if (isRefresh) {
            // After a refresh the counter restarts from pageIndex, e.g. with page at 4, a refresh
            // sets it to 1 so the next scroll asks for page 2.
            page = pageIndex;
        }
        disposable = EasyHttp
                .post("loan/adList")
                .cacheKey(MyDiscountListActivity.class.getSimpleName())
                .params("page", "" + pageIndex)
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<List<LoanAdvertiseBean>>, List<LoanAdvertiseBean>>(new SimpleCallBack<List<LoanAdvertiseBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        refresh.setRefreshing(false);
                        toast(e.getMessage());
                        if (!isRefresh) {
                            // Undoes the increment from onLoadMore so the same page is retried: a
                            // failed request for page 3 leaves page at 2, and the next scroll asks
                            // for 3 again.
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(List<LoanAdvertiseBean> loanAdvertiseBeans) {
                        if (isRefresh) {
                            refresh.setRefreshing(false);
                            // The flag is false when the page came back empty, for example when a
                            // load reaches past the last item.
                            adapter.refreshData(loanAdvertiseBeans, !loanAdvertiseBeans.isEmpty());
                        } else {
                            adapter.loadMoreData(loanAdvertiseBeans, !loanAdvertiseBeans.isEmpty());
                        }
                    }
                }
                ) {
                });
    }

    @OnClick(R.id.imagevAdd)
    public void onClick() {
        // Opens the filling-in screen with 2; its result arrives in onActivityResult.
        AdvertisementFillingInActivity.open(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result with code 1 or 2 reloads; any other code, or no data, keeps the
        // current list.
        if (data != null && (resultCode == 1 || resultCode == 2)) {
            getDiscountList(1, true);
        }
    }
}
