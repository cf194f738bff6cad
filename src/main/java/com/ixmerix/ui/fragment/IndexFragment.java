/*
 * Drives the home screen: a single-column sectioned list of banners, feature entries and a paged
 * news feed, with swipe-to-refresh. init wires the refresh listener, builds the adapter and scroll
 * listener, then requests the index payload, which fills the banners, the first news batch and the
 * service agreement URL. Paging state lives in mPage and mNewsLoading, which the scroll listener
 * advances and the news callbacks roll back or release. newsList mirrors the adapter's news rows
 * so that item clicks can look up an article by position. Each entry click logs an analytics event
 * and opens a screen, several only after login.
 */
package com.ixmerix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.tendcloud.tenddata.TCAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.adapterproperty.SectionedGridDivider;
import com.ixmerix.adapter.adapterproperty.WrapContentGridLayoutManager;
import com.ixmerix.adapter.fragmentadapter.IndexFragmentAdapter;
import com.ixmerix.adapter.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import com.ixmerix.adapter.sectionedrecyclerviewadapter.SectionedSpanSizeLookup;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.IndexBean;
import com.ixmerix.bean.NewsBean;
import com.ixmerix.interfaces.GridLoadMoreListener;
import com.ixmerix.net.NetUtils;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.ui.activity.FreightCalculationActivity;
import com.ixmerix.ui.activity.LoanBuyCarActivity;
import com.ixmerix.ui.activity.LoanBuyCarCompanyActivity;
import com.ixmerix.ui.activity.MileageActivity;
import com.ixmerix.ui.activity.ReleaseTransportMessageActivity;
import com.ixmerix.ui.activity.RoutePOIActivity;
import com.ixmerix.ui.activity.SecondCarListActivity;
import com.ixmerix.ui.activity.TransportActivity;
import com.ixmerix.ui.activity.WebCommonAct;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页
 */

public class IndexFragment extends BaseFragment implements IndexFragmentAdapter.OnMainUIEveryItemClick {


    /**
     * Filled by IndexFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    //页码
    private int mPage;
    //新闻列表
    private List<IndexBean.NewS> newsList;
    //适配器
    private IndexFragmentAdapter mAdapter;
    private GridLoadMoreListener mGridLoadMoreListener;
    private WrapContentGridLayoutManager mGridLayoutManager;
    //加载更多请求进行中
    private boolean mNewsLoading;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_index;
    }

    @Override
    protected void init(View view) {
        // The index request supplies the first news batch, so starting at 1 makes the first
        // load-more ask for page 2.
        mPage = 1;
        mNewsLoading = false;
        this.newsList = new ArrayList<>();
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mPage is reset to 1 once the refresh succeeds, so the next load-more asks for page 2.
                getNewsData(1, true);
                // Checked right after the refresh request is sent, so it measures the list as
                // currently shown.
                boolean fullAScreen = mGridLoadMoreListener.isFullAScreen(recyclerView);
                if (fullAScreen) {
                    mAdapter.changeMoreStatus(0);
                } else {
                    mAdapter.changeMoreStatus(2);
                }
            }
        });
        // Must run before getAppIndexData, whose callback writes into mAdapter, and before any
        // refresh, which reads mGridLoadMoreListener.
        initAdapter();
        getAppIndexData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initAdapter() {
        mAdapter = new IndexFragmentAdapter(mActivity);
        mAdapter.setMainUIEveryItemClick(this);
        mAdapter.setOnItemClickListener(new SectionedRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int section, int position) {
                // The position is used directly as an index into newsList, which works because
                // every adapter news update is paired with the same change to newsList.
                String id = newsList.get(position).getId();
                NetUtils.getInstance().glanceTimes(id, isLoginDoNothing());
                WebCommonAct.open(mActivity, newsList.get(position).getArticleUrl(), "资讯详情");
            }
        });
        // Span count 1 gives a single column, and SectionedSpanSizeLookup lets the adapter set
        // each row's span.
        mGridLayoutManager = new WrapContentGridLayoutManager(MyAppliction.getMContext(), 1);
        mGridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, mGridLayoutManager));
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SectionedGridDivider(mActivity, 1, Utils.getInstance().getColor(R.color.common_background_color)));
        //设置分页监听
        mGridLoadMoreListener = new GridLoadMoreListener(mGridLayoutManager) {
            @Override
            public void onLoadMore() {
                // Scroll events can fire repeatedly near the bottom; without this check every one
                // would start another request and skip pages.
                if (mNewsLoading) {
                    return;
                }
                mNewsLoading = true;
                // isLoading is cleared again in this same call because the request is
                // asynchronous, so mNewsLoading is what holds off repeats until the callback
                // arrives.
                isLoading = true;
                // The page is advanced before the request, so with mPage at 3 this asks for page
                // 4, and an error sets it back to 3.
                mPage += 1;
                getNewsData(mPage, false);
                mAdapter.changeMoreStatus(0);
                isLoading = false;
            }
        };
        //加入滑动监听
        recyclerView.addOnScrollListener(mGridLoadMoreListener);

    }


    //以下为点击事件
    @Override
    public void onFindGoodsClick() {//找货源
        TCAgent.onEvent(mContext, "首页", "找货");
        TransportActivity.open(mActivity);
    }

    @Override
    public void onSendGoodsClick() {//发货
        TCAgent.onEvent(mContext, "首页", "发货");
        // The target screen opens only inside onHasLogin, so a user who is not logged in is sent
        // to log in first.
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                ReleaseTransportMessageActivity.open(mActivity);
            }
        });
    }

    @Override
    public void onGasStationClick() {//加油
        TCAgent.onEvent(mContext, "首页", "加油站");
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                RoutePOIActivity.open(mActivity, "textvGasStation", "加油");
            }
        });
    }

    @Override
    public void onFreightClick() {//运费
        TCAgent.onEvent(mContext, "首页", "运费");
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                FreightCalculationActivity.open(mActivity);
            }
        });
    }

    @Override
    public void onSecondCarClick() {//二手车
        TCAgent.onEvent(mContext, "首页", "二手车");
        SecondCarListActivity.open(mActivity);
    }

    @Override
    public void onRepairClick() {//维修
        TCAgent.onEvent(mContext, "首页", "维修");
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                RoutePOIActivity.open(mActivity, "textvRepair", "汽车维修");
            }
        });
    }

    @Override
    public void onLoanBuyCarClick() {//贷款买车
        TCAgent.onEvent(mContext, "首页", "贷款买车(非公司)");
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                LoanBuyCarActivity.open(mActivity);
            }
        });
    }

    @Override
    public void onMyDiscountListClick() {//贷款买车 - 厂家列表
        //不经过判断，不验证登录
        LoanBuyCarCompanyActivity.open(mActivity);
        TCAgent.onEvent(mContext, "首页", "贷款买车(公司)");
    }

    @Override
    public void onMileageClick() {//里程
        // Opens without a login check, like the company loan list above.
        MileageActivity.open(mActivity);
        TCAgent.onEvent(mContext, "首页", "里程");
    }

    @Override
    public void onRoadConditionClick() {//路况
        TCAgent.onEvent(mContext, "首页", "路况");
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                RoutePOIActivity.open(mActivity, "textvRoadCondition", "");
            }
        });
    }

    private void getAppIndexData() {
        // FIRSTCACHE under the key "AppIndex" serves a stored copy of the index when one exists
        // before going to the network.
        disposable = EasyHttp.post("index/indexModel")
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheKey("AppIndex")
                .execute(new CallBackProxy<CommonResultBean<IndexBean.Data>, IndexBean.Data>(new SimpleCallBack<IndexBean.Data>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(IndexBean.Data data) {
                        // The whole news list is replaced, matching updateNewsDataList below, so
                        // click positions stay aligned with the rows.
                        newsList.clear();
                        newsList.addAll(Arrays.asList(data.getNewsList()));
                        //添加广告轮播图
                        mAdapter.addNoticeBannerDataList(Arrays.asList(data.getBannerList()), Arrays.asList(data.getSwingMapList()));
                        ///添加新闻列表
                        mAdapter.updateNewsDataList(Arrays.asList(data.getNewsList()));
                        //判断协议
                        if (data.getAgreementList() != null && data.getAgreementList().length > 0) {
                            // Only the first agreement entry is inspected, and its URL is stored
                            // application-wide only when the title matches.
                            IndexBean.AgreementList agreementList = data.getAgreementList()[0];
                            if ("服务协议".equals(agreementList.getTitle())) {
                                MyAppliction.getInstance().agreementAddress = agreementList.getServiceUrl();
                            }
                            // Logged whether or not the title matched.
                            ZMKMLog.e("tag", "===服务协议===" + agreementList.getServiceUrl());
                        }
                    }
                }) {
                });
    }

    /**
     * Serves both refresh, with isRefresh true and page 1, and load-more; the two paths differ in
     * spinner handling and in whether rows replace or extend the list.
     */
    public void getNewsData(final int page, final boolean isRefresh) {
        if (isRefresh) {
            if (!swiperefresh.isRefreshing()) {
                swiperefresh.setRefreshing(true);
            }
        }
        // FIRSTREMOTE asks the network first and falls back to this page's cache on failure.
        disposable = EasyHttp.post("index/indexNews")
                .cacheKey("indexNews" + page)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .params("page", String.valueOf(page))
                .params("pageSize", "10")
                .cacheKey("indexNews" + page)
                .execute(new CallBackProxy<CommonResultBean<NewsBean>, NewsBean>(new SimpleCallBack<NewsBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed refresh only stops the spinner and leaves mPage as it was,
                        // while a failed load-more undoes the page increment and releases the
                        // guard so the same page can be retried.
                        if (isRefresh) {
                            swiperefresh.setRefreshing(false);
                        } else {
                            mPage--;
                            mNewsLoading = false;
                            dialogDismiss();
                        }
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(NewsBean bean) {
                        // This message is shown for an empty refresh as well as an empty
                        // load-more.
                        if (bean.getNewsList().size() == 0) {
                            toast("没有更多数据了");
                        }
                        if (isRefresh) {
                            swiperefresh.setRefreshing(false);
                            mPage = 1;
                            newsList.clear();
                            newsList.addAll(bean.getNewsList());
                            mAdapter.updateNewsDataList(bean.getNewsList());
                        } else {
                            dialogDismiss();
                            mNewsLoading = false;
                            // An empty page undoes the increment: if page 5 comes back empty,
                            // mPage returns to 4 and the next scroll asks for page 5 again.
                            if (Utils.getInstance().isListEmpty(bean.getNewsList())) {
                                mPage--;
                                return;
                            }
                            // Appended to both newsList and the adapter so click positions keep
                            // matching.
                            newsList.addAll(bean.getNewsList());
                            mAdapter.addMoreNewsDataList(bean.getNewsList());
                        }
                    }
                }) {
                });

    }
}
