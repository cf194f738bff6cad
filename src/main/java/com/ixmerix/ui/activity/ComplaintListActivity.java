/*
 * Shows a paged list of complaints fetched from the server, with swipe-to-refresh and loading on
 * scroll. init sets up the list and registers two triggers. Pulling down resets mPage to 1 and
 * replaces the list, while scrolling near the end advances mPage and appends. Both triggers, and
 * the first load at the end of init, go through getComplaintList, which posts the page number with
 * a fixed page size of 10. mPage is the state shared by the triggers and the error callback.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.ComplaintListAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ComplainBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.net.NetRequest;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.List;

public class ComplaintListActivity extends BaseActivity {

    public static void open(Activity activity) {
        // The intent is built with the application context but started from the given activity.
        Intent intent = new Intent(MyAppliction.getMContext(), ComplaintListActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.recyclerComplaint)
    RecyclerView recyclerComplaint;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    ComplaintListAdapter mAdapter;
    private int mPage;
    private LinearLayoutManager mLinerLayoutManager;
    private LinearLoadMoreListener mLoadMoreListener;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_complaint_list;
    }

    @Override
    protected void init() {
        mPage = 1;
        mAdapter = new ComplaintListAdapter();
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerComplaint.setLayoutManager(mLinerLayoutManager);
        recyclerComplaint.setAdapter(mAdapter);

        Drawable drawable = Utils.getInstance().getDrawable(R.drawable.recycleview_item_6dp_color_f3f5f9_divider_style);

        // Items are separated using the drawable loaded just above.
        recyclerComplaint.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, drawable));

        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, mAdapter) {
            @Override
            public void onLoadMore() {
                // Incrementing before the request means mPage already names the page being
                // fetched, and onError rolls it back if that fetch fails.
                mPage++;
                getComplaintList(mPage, false);
            }
        };

        recyclerComplaint.addOnScrollListener(mLoadMoreListener);

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getComplaintList(mPage, true);
            }
        });

        // The first page loads as a refresh, so the spinner shows during the initial fetch.
        getComplaintList(mPage, true);
    }

    private void getComplaintList(int page, boolean isRefresh) {
        // A swipe gesture has already turned the spinner on, so it is set here only when a refresh
        // starts from code, as in init. Load-more requests never show it.
        if (!swiperefresh.isRefreshing() && isRefresh) {
            swiperefresh.setRefreshing(true);
        }

        // CallBackProxy parses the body as a CommonResultBean wrapping a list of ComplainBean and
        // hands that list to the SimpleCallBack.
        disposable = EasyHttp.post(NetRequest.complainList)
                .cacheKey("complainList")
                .params("page", String.valueOf(page))
                .params("pageSize", "10")
                .execute(new CallBackProxy<CommonResultBean<List<ComplainBean>>, List<ComplainBean>>(new SimpleCallBack<List<ComplainBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        swiperefresh.setRefreshing(false);
                        toast(e.getMessage());
                        // Rolls back only a failed load-more whose page is still current. Example:
                        // scrolling raises mPage from 2 to 3 and page 3 fails, so mPage returns to
                        // 2 and the next scroll asks for page 3 again. If a refresh had reset
                        // mPage to 1 in the meantime, it stays at 1.
                        if (!isRefresh && mPage == page) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onSuccess(List<ComplainBean> t) {
                        // A refresh replaces the adapter's contents and a load-more appends to
                        // them. Each passes whether the returned page had any items.
                        if (isRefresh) {
                            swiperefresh.setRefreshing(false);
                            mAdapter.refreshData(t, !t.isEmpty());
                        } else {
                            mAdapter.loadMoreData(t, !t.isEmpty());
                        }
                    }
                }) {
                });
    }

    @Override
    protected String setTitle() {
        return "投诉列表";
    }
}
