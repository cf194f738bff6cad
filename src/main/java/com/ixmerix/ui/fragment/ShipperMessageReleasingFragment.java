/*
 * Shows the shipper's currently releasing waybills in a paged RecyclerView. Pull-to-refresh, the
 * initial load and a qualifying activity result each request page 1 and replace the adapter's
 * data. Scrolling to the end requests the next page and appends it. An item's button opens
 * ApplyListActivity, and its result triggers a reload of page 1.
 */
package com.ixmerix.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.adapter.fragmentadapter.ShipperMessageReleasingFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.ApplyListActivity;
import com.ixmerix.utils.MyAppliction;

import java.util.ArrayList;
import java.util.List;

public class ShipperMessageReleasingFragment extends BaseFragment {
    @BindView(R.id.recyclerReleasing)
    RecyclerView recyclerReleasing;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    ShipperMessageReleasingFragmentAdapter adapter;
    ArrayList<ShipperInfoListBean> dataList;
    /**
     * Last page requested. Load-more raises it before the request and onError lowers it again.
     * Refresh paths set it back to 1.
     */
    int nowPage = 1;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_shipper_message_releasing;
    }

    @Override
    protected void init(View v) {
        dataList = new ArrayList<>();
        adapter = new ShipperMessageReleasingFragmentAdapter(dataList);
        recyclerReleasing.setAdapter(adapter);
        recyclerReleasing.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        Drawable drawableCommon = ResourcesCompat.getDrawable(getResources(), R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style, null);
        recyclerReleasing.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, drawableCommon));
        /*下拉刷新*/
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the backing list and resets paging before the new page 1 arrives. The
                // spinner is stopped at once, without waiting for the response.
                dataList.clear();
                nowPage = 1;
                getShipperMessageList(1, true);
                refresh.setRefreshing(false);
            }
        });
        adapter.setReleasingCallBack(new ShipperMessageReleasingFragmentAdapter.ReleasingCallBack() {
            @Override
            public void btnClick(Object obj) {
                // Passes 1 along with the clicked item, the same number that onActivityResult
                // checks.
                ApplyListActivity.open(mActivity, 1, (ShipperInfoListBean) obj);
            }
        });
        /*加载更多*/
        LinearLoadMoreListener moreListener = new LinearLoadMoreListener((LinearLayoutManager) recyclerReleasing.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // Pre-increments, e.g. nowPage 1 becomes 2 and page 2 is requested.
                getShipperMessageList(++nowPage, false);
            }
        };
        recyclerReleasing.addOnScrollListener(moreListener);
        getShipperMessageList(1, true);
    }

    /**
     * 获取货主信息列表
     *
     * @param pageNnd
     */
    private void getShipperMessageList(final int pageNnd, final boolean isrefresh) {
        // Always asks for type "1" in pages of 6, cached under its own key. No loading dialog is
        // shown here.
        disposable = EasyHttp.post("user/shipperInfoList")
                .cacheKey("ShipperInfoListReleasing")
                .params("type", "1")
                .params("page", pageNnd + "")
                .params("pageSize", "6")
                .execute(new CallBackProxy<CommonResultBean<List<ShipperInfoListBean>>, List<ShipperInfoListBean>>(new SimpleCallBack<List<ShipperInfoListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only load-more failures roll back nowPage. A failed refresh shows
                        // nothing and leaves the list as it was.
                        if (!isrefresh) {
                            nowPage--;
                        }
                    }

                    @Override
                    public void onSuccess(List<ShipperInfoListBean> shipperMessageList) {
                        // Refresh replaces the adapter's list, and load-more appends. Both pass
                        // whether the page came back non-empty.
                        if (isrefresh) {
                            refresh.setRefreshing(false);
                            adapter.refreshData(shipperMessageList, !shipperMessageList.isEmpty());
                        } else {
                            adapter.loadMoreData(shipperMessageList, !shipperMessageList.isEmpty());
                        }
                    }
                }) {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only for request code 1 with a non-null result Intent. Other results
        // leave the list unchanged.
        if (requestCode == 1 && null != data) {
            nowPage = 1;
            getShipperMessageList(1, true);
        }
    }
}
