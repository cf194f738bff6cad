/*
 * Shows the same paged loan advertisement list as the applicant screen, but chooses the detail
 * mode for each item by who owns it. A clicked item must supply three values: ad id, company id
 * and an owner id. When the owner id matches the logged-in user's id, the detail opens in
 * "Company" mode with the take-down button, otherwise in applicant mode. Paging works through the
 * shared page field across refresh, load-more and the rollback on error, and the image button
 * opens the user's own discount list.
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

public class LoanBuyCarCompanyActivity extends BaseActivity {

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
     * Last page number requested; refresh resets it, load-more raises it first and a failed
     * load-more lowers it back.
     */
    private int page = 1;

    public static void open(Activity mActivity) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoanBuyCarCompanyActivity.class);
        mActivity.startActivity(intent);
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_company_loan_buy_car_list;
    }

    @Override
    protected void init() {
        adapter = new DiscountListAdapter();
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... values) {
                // Items that send any other number of values are ignored, so a click on them does
                // nothing.
                if(values.length == 3){
                    // the current user's own ads open in company mode
                    if(MyAppliction.getInstance().userId.equals(values[2])){
                        LoanActivityDetail.open(LoanBuyCarCompanyActivity.this, "Company", values[0], values[1]);
                    }else {
                        LoanActivityDetail.open(LoanBuyCarCompanyActivity.this, "Driver", values[0], values[1]);
                    }
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        recycler.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Paging is reset so that the next load-more requests page 2 again.
                getDiscountList(1, true);
            }
        });
        recycler.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recycler.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // The pre-increment means the request already carries the new number, e.g. with
                // page at 2 this asks for page 3.
                getDiscountList(++page, false);
            }
        });
        getDiscountList(1, true);
    }

    private void getDiscountList(int pageNum, boolean isRefresh) {
        // The cache key is the same string the applicant list uses, so both screens share one
        // cache entry for this request.
        PostRequest request = EasyHttp.post("loan/adList")
                .cacheKey("LoanBuyCarActivity")
                .params("page", "" + pageNum).params("pageSize", "10");
        // The request is sent without a userId entry; ownership is decided only on click, from the
        // third item value.
        request.removeParam("userId");
        disposable = request.execute(new CallBackProxy<CommonResultBean<List<LoanAdvertiseBean>>, List<LoanAdvertiseBean>>(new SimpleCallBack<List<LoanAdvertiseBean>>() {
            @Override
            public void onSuccess(List<LoanAdvertiseBean> response) {
                    if (isRefresh) {
                        refresh.setRefreshing(false);
                        // Replaces the list with the loaded page and passes whether that page had
                        // any items.
                        adapter.refreshData(response, !response.isEmpty());
                    } else {
                        adapter.loadMoreData(response, !response.isEmpty());
                    }
            }

            @Override
            public void onError(ApiException e) {
                refresh.setRefreshing(false);
                // Only a failed load-more rolls the counter back; a failed refresh leaves it at 1.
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
        // Opens the list through the inherited mActivity reference.
        MyDiscountListActivity.open(mActivity);
    }
}
