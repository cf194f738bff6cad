/*
 * Lists loan advertisements page by page for the applicant side and opens each one in the detail
 * screen's non-company mode. init wires the adapter, a swipe-to-refresh that reloads page one and
 * a scroll listener that asks for the next page, then loads page one. getDiscountList posts the
 * page request and then either replaces the adapter's data or appends to it. The page field is
 * shared by refresh, load-more and the error path, which rolls back a failed page number. The
 * image button opens the loan request screen.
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
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.DiscountListAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.LoanAdvertiseBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class LoanBuyCarActivity extends BaseActivity {

    @BindView(R.id.textvActivityTitle)
    TextView textvActivityTitle;
    @BindView(R.id.linearCancel)
    LinearLayout linearCancel;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.imagevIWantLoan)
    ImageView imagevAdd;
    DiscountListAdapter adapter;
    /**
     * Number of the last page requested; it starts at 1 to match the first load in init.
     */
    private int page = 1;

    public static void open(Activity mActivity) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoanBuyCarActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_loan_buy_car_list;
    }

    @Override
    protected void init() {
        adapter = new DiscountListAdapter();
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... values) {
                // The adapter's click values are read by position as ad id and then company id;
                // the "Driver" mode makes the detail button lead to the application form.
                LoanActivityDetail.open(LoanBuyCarActivity.this, "Driver", values[0], values[1]);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        recycler.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The counter is reset before reloading so the next load-more asks for page 2.
                page = 1;
                getDiscountList(1, true);
            }
        });
        recycler.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recycler.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // The counter goes up before the call; if that page fails, onError lowers it
                // again, e.g. a failure on page 3 leaves page at 2, so the next scroll asks for 3
                // again.
                getDiscountList(++page, false);
            }
        });
        getDiscountList(1, true);
    }

    private void getDiscountList(int pageNum, boolean isRefresh) {
        PostRequest request = EasyHttp.post("loan/adList")
                .cacheKey("LoanBuyCarActivity")
                .params("page", "" + pageNum).params("pageSize", "10");
        // The userId entry is removed from the request parameters, so the list is asked for
        // without it.
        request.removeParam("userId");
        disposable = request.execute(new CallBackProxy<CommonResultBean<List<LoanAdvertiseBean>>, List<LoanAdvertiseBean>>(new SimpleCallBack<List<LoanAdvertiseBean>>() {
            @Override
            public void onSuccess(List<LoanAdvertiseBean> response) {
                if (isRefresh) {
                    refresh.setRefreshing(false);
                    // The second argument says whether this page had items; an empty page passes
                    // false.
                    adapter.refreshData(response, !response.isEmpty());
                } else {
                    adapter.loadMoreData(response, !response.isEmpty());
                }
            }

            @Override
            public void onError(ApiException e) {
                // The spinner is stopped on both paths, since an error can end a refresh as well
                // as a load-more.
                refresh.setRefreshing(false);
                if (!isRefresh)
                    page--;
                toast(e.getMessage());
            }
        }) {
        });
    }

    @Override
    protected String setTitle() {
        return "贷款买车";
    }

    @OnClick(R.id.imagevIWantLoan)
    public void onClick() {
        LoanIdeaActivity.open(this);
    }
}
