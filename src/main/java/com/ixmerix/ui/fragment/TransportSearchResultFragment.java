/*
 * Shows a paged list of transport listings fetched by POST from "cargoInfo/shipperWayBillList".
 * The list restarts from page 1 on the first load, on a swipe refresh or through refreshData(),
 * and a scroll to the end appends the next page. Each reload first merges the filter map of the
 * host TransportActivity into parmerHashmap. It then passes the start and end codes and four
 * filter values to getTransportInfo, which turns them into request parameters. mPage is the shared
 * page counter; a failed load-more request rolls it back so the same page is tried again.
 */
package com.ixmerix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.adapter.fragmentadapter.TransportSearchResultFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SearchResultTransportInfoBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.TransportActivity;
import com.ixmerix.ui.activity.TransportMessageDetailActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 托运网，搜索结果  查询托运信息
 */

public class TransportSearchResultFragment extends BaseFragment {


    @BindView(R.id.recyclerSearchResult)
    RecyclerView recyclerSearchResult;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    private TransportSearchResultFragmentAdapter mAdapter;
    /**
     * One-based page counter: reset to 1 for refreshes, raised before each load-more request and
     * lowered again when that request fails.
     */
    private int mPage;
    private LinearLoadMoreListener mLoadMoreListener;
    private LinearLayoutManager mLinerLayoutManager;

    private String addressStartCode;
    private String addressEndCode;
    /**
     * Accumulates the activity's filters; putAll overwrites keys it receives but never removes
     * keys the activity's map no longer contains.
     */
    Map<String, String> parmerHashmap;


    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_transport_search_result_page;
    }

    @Override
    protected void init(View view) {

        mPage = 1;
        // Without a bundle both codes stay null for the first request.
        if (mBundle != null) {

            addressStartCode = mBundle.getString("addressStartCode");
            addressEndCode = mBundle.getString("addressEndCode");
        }

        parmerHashmap = new HashMap<>();
        //初始化


        mAdapter = new TransportSearchResultFragmentAdapter();
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... s) {

                //跳转到信息详情页面
                TransportMessageDetailActivity.open(mActivity, "", s[0]);


            }
        });
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerSearchResult.setLayoutManager(mLinerLayoutManager);
        recyclerSearchResult.setAdapter(mAdapter);
        recyclerSearchResult.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, Utils.getInstance().getDrawable(R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style)));

        //分页加载
        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, mAdapter) {
            @Override
            public void onLoadMore() {

                // The page is raised before the request; onError lowers it again if no refresh has
                // reset it meanwhile.
                mPage++;
                //putAll map 刷新内容 ，
                parmerHashmap.putAll(((TransportActivity) mActivity).getRequestParmer());
                addressStartCode = parmerHashmap.get("addressStartCode");
                addressEndCode = parmerHashmap.get("addressEndCode");


                // isSearch is false here, so a successful load does not dismiss the search
                // fragment.
                getTransportInfo(mPage, false, addressStartCode, addressEndCode, false
                        , parmerHashmap.get("HashKey_CarLong"),
                        parmerHashmap.get("HashKey_CarDisTance"),
                        parmerHashmap.get("HashKey_CarShape"),
                        parmerHashmap.get("HashKey_CarGoodType")
                );

            }
        };
        recyclerSearchResult.addOnScrollListener(mLoadMoreListener);



        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Any page reached by earlier load-more calls is discarded, and the next scroll
                // continues from page 2.
                mPage = 1;
                //putAll map 刷新内容 ，
                parmerHashmap.putAll(((TransportActivity) mActivity).getRequestParmer());
                addressStartCode = parmerHashmap.get("addressStartCode");
                addressEndCode = parmerHashmap.get("addressEndCode");

                getTransportInfo(mPage, true, addressStartCode, addressEndCode, false,

                        parmerHashmap.get("HashKey_CarLong"),
                        parmerHashmap.get("HashKey_CarDisTance"),
                        parmerHashmap.get("HashKey_CarShape"),
                        parmerHashmap.get("HashKey_CarGoodType"));
            }
        });


        // On the first load the map is still empty, so all four filter values are null and are
        // sent as empty strings.
        getTransportInfo(mPage, true, addressStartCode, addressEndCode, false,

                parmerHashmap.get("HashKey_CarLong"),
                parmerHashmap.get("HashKey_CarDisTance"),
                parmerHashmap.get("HashKey_CarShape"),
                parmerHashmap.get("HashKey_CarGoodType"));

    }


    /*
   获取托运信息
    */
    public void getTransportInfo(final int page, final boolean isRefresh, String addressStartCode, String addressEndCode, final boolean isSearch, String... s) {

        // The spinner is switched on only for refresh requests, and only if a swipe gesture has
        // not already shown it.
        if (!swiperefresh.isRefreshing())
            if (isRefresh) swiperefresh.setRefreshing(true);

        PostRequest request = EasyHttp.post("cargoInfo/shipperWayBillList");
        // One cache key is used for every page and filter combination.
        request.cacheKey("shipperWayBillList");

        request.params("page", String.valueOf(page));
        request.params("pageSize", "20");
        // "000000" means no region and is sent as an empty code, as is also done for the end code.
        request.params("addressStartCode", "000000".equals(addressStartCode) ? "" : addressStartCode);
        request.params("addressEndCode", "000000".equals(addressEndCode) ? "" : addressEndCode);

        // s must hold at least four values, in the order length, distance, type, goods type; null
        // or "不限" becomes "".
        request.params("carLength", s[0] == null || "不限".equals(s[0]) ? "" : s[0]);
        // "1000以上" is sent as the range "1000-10000"; any other distance value other than null or
        // "不限" is passed through unchanged.
        if ("1000以上".equals(s[1])) {
            request.params("distance", "1000-10000");
        } else {
            request.params("distance", s[1] == null || "不限".equals(s[1]) ? "" : s[1]);
        }
        request.params("carType", s[2] == null || "不限".equals(s[2]) ? "" : s[2]);
        request.params("goodsType", s[3] == null || "不限".equals(s[3]) ? "" : s[3]);


        // CallBackProxy unwraps the CommonResultBean and hands its list to the callback; the
        // returned disposable is kept in the inherited field.
        disposable = request.execute(new CallBackProxy<CommonResultBean<List<SearchResultTransportInfoBean.Data>>, List<SearchResultTransportInfoBean.Data>>(new SimpleCallBack<List<SearchResultTransportInfoBean.Data>>() {
            @Override
            public void onError(ApiException e) {
                // The spinner is stopped for both refresh and load-more failures.
                swiperefresh.setRefreshing(false);

                toast(e.getMessage());
                // Example: a load-more for page 3 fails while mPage is still 3, so mPage drops to
                // 2 and the next scroll requests page 3 again. If a refresh has reset mPage to 1
                // in the meantime, it is left alone.
                if (!isRefresh && mPage == page) {
                    mPage--;
                }

            }

            @Override
            public void onSuccess(List<SearchResultTransportInfoBean.Data> data) {
                //成功
                if (isRefresh) {
                    swiperefresh.setRefreshing(false);
                    // The second argument tells the adapter whether this page returned any items.
                    mAdapter.refreshData(data, !data.isEmpty());

                } else {

                    // Load-more results are appended and never touch the spinner, since it was
                    // only shown for refreshes.
                    mAdapter.loadMoreData(data, !data.isEmpty());

                }

                // Every call shown here passes false, so the search fragment is never dismissed
                // from this class.
                if (isSearch) {
                    ((TransportActivity) mActivity).dissSeachFragment();
                }

            }
        }) {
        });

    }


    /**
     * Re-reads the filters from the activity and, like the swipe refresh, restarts from page 1.
     */
    public void refreshData() {
        mPage = 1;

        //putAll map 刷新内容 ，
        parmerHashmap.putAll(((TransportActivity) mActivity).getRequestParmer());
        addressStartCode = parmerHashmap.get("addressStartCode");
        addressEndCode = parmerHashmap.get("addressEndCode");

        // isRefresh is true, so the spinner is shown and the adapter's list is replaced instead of
        // extended.
        getTransportInfo(mPage, true, addressStartCode, addressEndCode, false,

                parmerHashmap.get("HashKey_CarLong"),
                parmerHashmap.get("HashKey_CarDisTance"),
                parmerHashmap.get("HashKey_CarShape"),
                parmerHashmap.get("HashKey_CarGoodType"));

    }

}
