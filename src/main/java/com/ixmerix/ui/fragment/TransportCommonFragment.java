/*
 * Shows two lists for the current local address: a paged list of common routes with cargo counts
 * and a list of recommended routes, both filled from one cargoInfo/cargoCommon response. Tapping a
 * common route passes its start and end to TransportActivity and opens its search screen; tapping
 * a recommended route, behind the activity's login check, posts it to cargoInfo/commonRouteAdd.
 * mPage tracks the common-route page: the initial load, refresh and a returned AddRouteActivity
 * result reset it to 1, load-more increments it, and a failed load-more rolls it back. Only a
 * refresh replaces the recommended list.
 */
package com.ixmerix.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tendcloud.tenddata.TCAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.CommendAdapter;
import com.ixmerix.adapter.RecommendAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CargoCommonBean;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.TransportMessageCommonBodyBean;
import com.ixmerix.bean.TransportMessageCommonHeaderBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.AddRouteActivity;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.ui.activity.TransportActivity;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TransportCommonFragment extends BaseFragment {

    @BindView(R.id.commonder_recycleView)
    RecyclerView commonderRecycleView;
    @BindView(R.id.commonder_swipere_fresh)
    SwipeRefreshLayout commonderSwipereFresh;
    @BindView(R.id.recommonende_recycleView)
    RecyclerView recommonendeRecycleView;
    @BindView(R.id.buttonAddRoute)
    Button buttonAddRoute;

    Unbinder unbinder;

    CommendAdapter commondAdapter;
    RecommendAdapter recommondAdapter;


    /**
     * 1-based page of the common-route list; the recommended list is not paged.
     */
    private int mPage;
    private LinearLoadMoreListener mLoadMoreListener;
    /**
     * Holds the common list's manager when mLoadMoreListener is built; init later reassigns this
     * field to the recommended list's manager, while the listener keeps the first one.
     */
    private LinearLayoutManager mLinerLayoutManager;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.fragment_transport_common_page;
    }

    @Override
    protected void init(View view) {
        mPage = 1;

        commondAdapter = new CommendAdapter();
        commondAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... strs) {
                ((TransportActivity)mActivity).setBeginEndAddress(strs[0],strs[1]);

                ((TransportActivity)mActivity).openSeachFragment();
            }
        });

        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        commonderRecycleView.setLayoutManager(mLinerLayoutManager);
        commonderRecycleView.setAdapter(commondAdapter);
        // Any error while getting or adding the divider is caught and ignored, leaving the list
        // without this decoration.
        try {
            Drawable drawable = Utils.getInstance().getDrawable(R.drawable.recycleview_item_15dp_color_f3f5f9_divider_style);

            commonderRecycleView.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, drawable));
        } catch (Exception e) {
        }

        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, commondAdapter) {

            @Override
            public void onLoadMore() {
                // Increments before the request, e.g. page 2 after the first load; onError
                // decrements it on failure so the same page is requested again.
                mPage++;
                getCargoCommonInfo(mPage, false, MyAppliction.getInstance().localAddress);
            }
        };

        // addOnScrollListener adds to any other scroll listeners instead of replacing them.
        commonderRecycleView.addOnScrollListener(mLoadMoreListener);

        commonderSwipereFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                // Refresh does not clear the adapters here; the refreshData calls in onSuccess
                // replace their contents.
                getCargoCommonInfo(mPage, true, MyAppliction.getInstance().localAddress);
            }
        });

        recommondAdapter = new RecommendAdapter();
        recommondAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(final String... strings) {
                // The upload runs as the callback of the activity's login check; strings[0] and
                // strings[1] are the route start and end.
                mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
                    @Override
                    public void onHasLogin() {
                        uploadRouteInfo(strings[0], strings[1]);
                    }
                });
            }
        });

        // Reuses the field for the second list, after the load-more listener has already captured
        // the first manager.
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recommonendeRecycleView.setLayoutManager(mLinerLayoutManager);
        recommonendeRecycleView.setAdapter(recommondAdapter);
        recommonendeRecycleView.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, Utils.getInstance().getDrawable(R.drawable.recycleview_item_1px_color_f0f0f0_divider_style), 15, 15, 0f, 0f));

        // Initial load runs in refresh mode, so getCargoCommonInfo turns on the spinner.
        getCargoCommonInfo(mPage, true, MyAppliction.getInstance().localAddress);
    }


    @OnClick(R.id.buttonAddRoute)
    public void onClick() {
        mActivity.toLoginWhileNotLogin(new BaseActivity.HasLoginCallback() {
            @Override
            public void onHasLogin() {
                // Records an analytics event through TCAgent, then opens AddRouteActivity with
                // request code 1, which onActivityResult matches.
                TCAgent.onEvent(mContext, "重要操作", "添加常用路线");
                AddRouteActivity.open(mActivity, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with non-null data; the result code is not checked, so
        // any returned Intent triggers the reload.
        if (data != null && requestCode == 1) {
            mPage = 1;
            getCargoCommonInfo(mPage, true, MyAppliction.getInstance().localAddress);
        }
    }


    /**
     * 添加常用路线
     * @param start
     * @param end
     */
    private void uploadRouteInfo(final String start, final String end) {
        // Each end of the route gets a code and a parent code from Utils, sent alongside the place
        // names.
        String startCode = Utils.getInstance().getStartCode(start);
        String startParentCode = Utils.getInstance().getPartCode(start);
        String endCode = Utils.getInstance().getStartCode(end);
        String endParentCode = Utils.getInstance().getPartCode(end);
        // The loading dialog opened here is closed in both callbacks.
        showLodingDialog();
        disposable =EasyHttp.post("cargoInfo/commonRouteAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("lineStart", start)
                .params("startCode", startCode)
                .params("startParentCode", startParentCode)
                .params("lineEnd", end)
                .params("endCode", endCode)
                .params("endParentCode", endParentCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        // Parses the response string as JSON and toasts its message field.
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "message"));
                    }
                });
    }

    /**
     * 获取运货常规分类信息
     */
    private void getCargoCommonInfo(int page, boolean isRefresh, String localAddress) {
        // Turns on the spinner for refresh requests unless a pull gesture has already started it.
        if (!commonderSwipereFresh.isRefreshing() && isRefresh) {
            commonderSwipereFresh.setRefreshing(true);
        }
        // The cache key joins address and page, so each pair is cached separately, e.g.
        // cargoCommon_<address>_2 for page 2.
        disposable =EasyHttp.post("cargoInfo/cargoCommon")
                .cacheMode(CacheMode.FIRSTREMOTE)
                .cacheKey("cargoCommon_" + localAddress + "_" + page)
                .params("address", localAddress)
                .params("page", String.valueOf(page))
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<CargoCommonBean>, CargoCommonBean>(new SimpleCallBack<CargoCommonBean>() {
                    @Override
                    public void onError(ApiException e) {
                        commonderSwipereFresh.setRefreshing(false);
                        toast(e.getMessage());
                        // Only load-more rolls back; refresh calls always pass page 1.
                        if (!isRefresh) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onSuccess(CargoCommonBean cargoCommonBean) {
                        List<TransportMessageCommonHeaderBean> mainCommonList = new ArrayList<>();
                        List<TransportMessageCommonBodyBean> recommendList = new ArrayList<>();

                        // Each common route becomes a header bean whose label embeds its sum
                        // count; each recommended item becomes a start and end body bean.
                        for (CargoCommonBean.CommonListBean tempBean : cargoCommonBean.getCommonList()) {
                            mainCommonList.add(new TransportMessageCommonHeaderBean(tempBean.getLineStart(), tempBean.getLineEnd(), "共计货运信息" + tempBean.getSumCount() + "条", tempBean.getSumCount()));
                        }

                        for (CargoCommonBean.RecommendedBean recommondBean : cargoCommonBean.getRecommended()) {
                            recommendList.add(new TransportMessageCommonBodyBean(recommondBean.getAddressStart(), recommondBean.getAddressEnd()));
                        }
                        // On refresh both adapters are replaced and the method returns; on
                        // load-more only the common list is appended and the recommended items
                        // built above are not used. The boolean tells each adapter whether its
                        // list was non-empty.
                        if (isRefresh) {
                            commonderSwipereFresh.setRefreshing(false);
                            commondAdapter.refreshData(mainCommonList, !mainCommonList.isEmpty());
                            recommondAdapter.refreshData(recommendList, !recommendList.isEmpty());
                            return;
                        }
                        commondAdapter.loadMoreData(mainCommonList, !mainCommonList.isEmpty());

                    }
                }) {
                });
    }
}
