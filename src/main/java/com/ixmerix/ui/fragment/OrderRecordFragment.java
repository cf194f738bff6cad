/*
 * Shows the user's order records as a paged list from oldCar/orderList, ten per page, with
 * pull-to-refresh and load-more. Tapping a record opens its detail screen with the record id and
 * car info id. The page field is the shared cursor: refresh sets it to 1, the scroll listener
 * pre-increments it, and a failed request steps it back while it is above 1. getOrderCarList
 * replaces the adapter's data on refresh and appends to it otherwise.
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
import com.ixmerix.R;
import com.ixmerix.adapter.OrderRecordAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.OrderRecordBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.OrderLookCarDetailActivity;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class OrderRecordFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    OrderRecordAdapter adapter;
    int page = 1;
    final int pageSize = 10;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_single_recycler;
    }

    @Override
    protected void init(View view) {
        adapter = new OrderRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1
                , R.drawable.shape_underline_f0f0f0));
        // This must run before the load-more listener is added below. That listener casts
        // recyclerView.getLayoutManager(), which would be null if no manager had been set yet.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getOrderCarList(1, true);
            }
        });

        recyclerView.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // ++page updates the field before the call. Example: from 2 it asks for page 3,
                // and onError drops it back to 2.
                getOrderCarList(++page, false);
            }
        });

        adapter.setOnItemClickCallBack(new OrderRecordAdapter.ClickCallBack() {
            @Override
            public void afterClick(Object... objects) {
                // The first object is the clicked OrderRecordBean. Its ids are turned into strings
                // by concatenation with an empty string.
                if(objects.length >= 1){
                    OrderRecordBean bean = (OrderRecordBean) objects[0];
                    OrderLookCarDetailActivity.open(mActivity, "" + bean.getId() , "" + bean.getCarInfoId());
                }
            }
        });

        // The first load uses the refresh path, so page 1 replaces the adapter's data. The spinner
        // is not switched on here, but success still sets it off.
        getOrderCarList(1, true);
    }

    private void getOrderCarList(int pageNumber, final boolean isRefresh) {
        disposable = EasyHttp.post("oldCar/orderList")
                .cacheKey("OrderHistoryList")
                .params("page", "" + pageNumber)
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<List<OrderRecordBean>>, List<OrderRecordBean>>(new SimpleCallBack<List<OrderRecordBean>>() {

                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        swiperefresh.setRefreshing(false);
                        // The page > 1 guard keeps page at least 1. A failed refresh (page 1)
                        // leaves it unchanged, while a failed load-more returns to the last loaded
                        // page.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(List<OrderRecordBean> orderRecordBeans) {
                        if (isRefresh) {
                            swiperefresh.setRefreshing(false);
                            // The second argument is true when the page had rows and false for an
                            // empty page.
                            adapter.refreshData(orderRecordBeans, !orderRecordBeans.isEmpty());
                        } else {
                            adapter.loadMoreData(orderRecordBeans, !orderRecordBeans.isEmpty());
                        }
                    }
                }) {
                });
    }
}
