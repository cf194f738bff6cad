/*
 * Lists the user's released car entries from oldCar/carList, ten per page. Paging works as in the
 * order list: refresh resets page to 1, reaching the end pre-increments it, and a failed load-more
 * steps it back. Tapping a row opens CarMessageActivity for the first string the adapter passes,
 * tagged "releaseRecord". The row's button opens OrderApplyCarDetailActivity with the entry id.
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
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.ReleasingRecordAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SecondCarListBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.CarMessageActivity;
import com.ixmerix.ui.activity.OrderApplyCarDetailActivity;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class ReleasingRecordFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    ReleasingRecordAdapter adapter;
    int page = 1;
    final int pageSize = 10;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_single_recycler;
    }

    @Override
    protected void init(View view) {
        adapter = new ReleasingRecordAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1
                , R.drawable.shape_underline_f0f0f0));
        // Must precede the scroll listener below, which casts getLayoutManager() and would receive
        // null without it.
        recyclerView.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getSecondCarList(1, true);
            }
        });

        recyclerView.addOnScrollListener(new LinearLoadMoreListener((LinearLayoutManager) recyclerView.getLayoutManager(), adapter) {
            @Override
            public void onLoadMore() {
                // ++page advances the field before the call. Example: from 1 it asks for page 2,
                // and a failure returns it to 1.
                getSecondCarList(++page, false);
            }
        });

        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... strings) {
                CarMessageActivity.open(mActivity, strings[0], "releaseRecord");
            }
        });

        adapter.setButtonCallBack(new ReleasingRecordAdapter.ButtonCallBack() {
            @Override
            public void onOneKeyLook(String id) {
                OrderApplyCarDetailActivity.open(mActivity, id);
            }
        });

        // The first page is requested with isRefresh false. Its rows therefore go through
        // loadMoreData, and the spinner is not touched on success.
        getSecondCarList(1, false);
    }

    private void getSecondCarList(int pageNumber, final boolean isRefresh) {
        disposable = EasyHttp.post("oldCar/carList")
                .cacheKey("OldCarList")
                .params("page", "" + pageNumber)
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<List<SecondCarListBean>>, List<SecondCarListBean>>(new SimpleCallBack<List<SecondCarListBean>>() {

                    @Override
                    public void onError(ApiException e) {
                        swiperefresh.setRefreshing(false);
                        toast(e.getMessage());
                        // A refresh failure keeps page as it is, and the page > 1 check stops a
                        // load-more failure from taking page below 1.
                        if (!isRefresh && page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(List<SecondCarListBean> orderRecordBeans) {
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
