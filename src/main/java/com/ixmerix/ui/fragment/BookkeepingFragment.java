/*
 * Shows one category of bookkeeping records as a paged, pull-to-refresh list. For the
 * all-categories case it also shows a panel of per-category totals with a net sum. init reads the
 * charge type and month from the fragment's arguments, wires the list and both listeners, then
 * requests page 1. getChargeList serves first loads, pulls and scroll-triggered loads, and all
 * three share mPage as the page counter. getChargeCount fills the totals panel by matching each
 * returned source against the label texts, and the parent screen can change the month with
 * setMonth before calling both request methods itself.
 */
package com.ixmerix.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BookkeepingFragmentAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.BookkeepingBean;
import com.ixmerix.bean.ChargeCountBean;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class BookkeepingFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.textv_freight)
    TextView textvFreight;
    @BindView(R.id.textv_freight_title)
    TextView textvFreightTitle;
    @BindView(R.id.textv_other_income)
    TextView textvOtherIncome;
    @BindView(R.id.textv_other_income_title)
    TextView textvOtherIncomeTitle;
    @BindView(R.id.textv_oil_fee_pay)
    TextView textvOilFeePay;
    @BindView(R.id.textv_oil_fee_pay_title)
    TextView textvOilFeePayTitle;
    @BindView(R.id.textv_fine_pay)
    TextView textvFinePay;
    @BindView(R.id.textv_fine_pay_title)
    TextView textvFinePayTitle;
    @BindView(R.id.textv_accommodation_pay)
    TextView textvAccommodationPay;
    @BindView(R.id.textv_accommodation_pay_title)
    TextView textvAccommodationPayTitle;
    @BindView(R.id.textv_food_pay)
    TextView textvFoodPay;
    @BindView(R.id.textv_food_pay_title)
    TextView textvFoodPayTitle;
    @BindView(R.id.textv_repair_pay)
    TextView textvRepairPay;
    @BindView(R.id.textv_repair_pay_title)
    TextView textvRepairPayTitle;
    @BindView(R.id.textv_other_pay)
    TextView textvOtherPay;
    @BindView(R.id.textv_other_pay_title)
    TextView textvOtherPayTitle;
    @BindView(R.id.constrainRoot_count_root)
    ConstraintLayout constrainRootCountRoot;
    @BindView(R.id.rel_blank_root)
    RelativeLayout relBlankRoot;
    @BindView(R.id.textv_count_result)
    TextView textvCountResult;
    Unbinder unbinder;
    /**
     * Month filter sent with list and totals requests, one of "", "1", "3" or "6" as passed by the
     * parent; load-more requests read it, so setMonth changes what later pages ask for.
     */
    private String mMonth;//时间段
    private LinearLayoutManager mLinerLayoutManager;
    private LinearLoadMoreListener mLoadMoreListener;
    private BookkeepingFragmentAdapter mAdapter;
    /**
     * One-based number of the last page requested; load-more raises it before its request and
     * lowers it again on failure, and refreshes set it back to 1.
     */
    private int mPage;
    /**
     * Sent as chargeType with every list request; the parent passes "", "0" or "1", and only ""
     * turns on the totals panel in init.
     */
    private String mChargeType;
    private Disposable mCountDisposable;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_bookkeeping;
    }

    @Override
    protected void init(View v) {

        // A missing key gives null here, and "".equals(null) is false, so without arguments the
        // totals panel keeps the visibility the layout declares.
        mChargeType = mBundle.getString("mChargeType");
        mMonth = mBundle.getString("month");
        mPage = 1;
        if ("".equals(mChargeType)) {
            constrainRootCountRoot.setVisibility(View.VISIBLE);
            getChargeCount(mMonth);
        }
        mAdapter = new BookkeepingFragmentAdapter<BookkeepingBean>();
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerView.setLayoutManager(mLinerLayoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext()
                , 1
                , Utils.getInstance().getDrawable(R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style)));
        // The counter is raised before the request, so after page 2 is shown the next scroll asks
        // for page 3; the loading dialog stays up until the callback dismisses it.
        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, mAdapter) {
            @Override
            public void onLoadMore() {
                mPage++;
                showLodingDialog();
                getChargeList(mPage, false, mMonth);
            }
        };
        recyclerView.addOnScrollListener(mLoadMoreListener);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getChargeList(mPage, true, mMonth);
                getChargeCount(mMonth);
            }
        });

        getChargeList(mPage, true, mMonth);
    }

    //获取平台交易数据列表
    public void getChargeList(int page, final boolean isRefresh, String month) {
        // With isRefresh the given page becomes the counter, so a caller passing 1, as the
        // parent's filter does, restarts paging; for load-more onLoadMore has already raised it.
        if (isRefresh) mPage = page;
        // During a pull gesture the spinner is already on, so it is switched on here only for
        // refreshes started in code.
        if (!swiperefresh.isRefreshing() && isRefresh) {
            swiperefresh.setRefreshing(true);
        }

        PostRequest postRequest = EasyHttp.post("charge/chargeList")
                .cacheKey("chargeList")
                .params("page", String.valueOf(page))
                .params("pageSize", "10")
                .params("chargeType", mChargeType)
                .params("month", month);
        // The proxy unwraps the CommonResultBean envelope so the callbacks get the record list
        // itself; the subscription goes into the inherited disposable field.
        disposable = postRequest.execute(new CallBackProxy<CommonResultBean<List<BookkeepingBean>>, List<BookkeepingBean>>(new SimpleCallBack<List<BookkeepingBean>>() {
            @Override
            public void onError(ApiException e) {
                swiperefresh.setRefreshing(false);
                toast(e.getMessage());
                // A failed load-more closes its dialog and steps the counter back, so a failed
                // page 3 leaves mPage at 2 and the next scroll asks for page 3 again.
                if (!isRefresh) {
                    dialogDismiss();
                    mPage--;
                }
            }

            @Override
            public void onSuccess(List<BookkeepingBean> commonResultBean) {
                // A refresh replaces the adapter's data and a load-more appends to it; the second
                // argument is false when the page came back empty.
                if (isRefresh) {
                    swiperefresh.setRefreshing(false);
                    mAdapter.refreshData(commonResultBean, !commonResultBean.isEmpty());
                } else {
                    dialogDismiss();
                    mAdapter.loadMoreData(commonResultBean, !commonResultBean.isEmpty());
                }

            }
        }) {
        });
    }

    //获取平台交易数据总计
    public void getChargeCount(String month) {
        PostRequest postRequest = EasyHttp.post("charge/chargeCount")
                .cacheKey("chargeCount")
                .params("month", month);

        mCountDisposable = postRequest.execute(new CallBackProxy<CommonResultBean<List<ChargeCountBean>>, List<ChargeCountBean>>(new SimpleCallBack<List<ChargeCountBean>>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<ChargeCountBean> commonResultBean) {
                // Net sum: the first two matched categories add to it and the other six subtract
                // from it.
                BigDecimal jin = BigDecimal.ZERO;
                for (ChargeCountBean bean : commonResultBean) {
                    // A bean matches when its source plus a colon equals a title label's text
                    // exactly, so the layout's label texts decide which sources count; unmatched
                    // sources add nothing, and a label whose source is absent keeps its earlier
                    // text.
                    if (textvFreightTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        // An empty or null amount shows as "0元" and enters the sum as 0 through
                        // getDoubleWithNoException.
                        textvFreight.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        // BigDecimal.valueOf goes through the double's shortest decimal string, so
                        // "300.5" enters the sum as exactly 300.5 rather than a long binary
                        // fraction.
                        jin = jin.add(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvOtherIncomeTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvOtherIncome.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.add(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvOilFeePayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvOilFeePay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvFinePayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvFinePay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvAccommodationPayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvAccommodationPay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvFoodPayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvFoodPay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvRepairPayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvRepairPay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                    if (textvOtherPayTitle.getText().toString().equals(bean.getChargeSource() + ":")) {
                        textvOtherPay.setText(TextUtils.isEmpty(bean.getTotle()) ? "0元" : bean.getTotle() + "元");
                        jin = jin.subtract(BigDecimal.valueOf(getDoubleWithNoException(bean.getTotle())));
                        continue;
                    }
                }
                // For example, freight "1200" and oil fee "300.5" give 1200 - 300.5 = 899.5. The
                // decimal sum is shown in plain notation, so an empty list shows 0.
                textvCountResult.setText("(当前统计纯收入共计" + jin.toPlainString() + "元)");
            }
        }) {
        });
    }

    /**
     * Any parse failure gives 0.00: "" throws NumberFormatException and null throws
     * NullPointerException, both caught, so "12.5" gives 12.5 while "abc" or null give 0.
     */
    private Double getDoubleWithNoException(String str) {
        try {
            return Double.parseDouble(str);
        } catch (Exception e) {
            return 0.00;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the pending totals request together with the view.
        EasyHttp.cancelSubscription(mCountDisposable);
    }

    /**
     * Stores the month for later load-more requests without reloading; callers fetch fresh data
     * themselves, as the parent's screenData does right after.
     */
    public void setMonth(String mMonth) {
        this.mMonth = mMonth;
    }

}
