/*
 * Shows a paged list of nearby users fetched from /user/nearbyUser and opens a chat when a row is
 * tapped. The list is filtered by the string passed under SELECTED_KEY. init wires the adapter,
 * divider, load-more scroll listener and pull-to-refresh, then loads page 1. Refresh and load-more
 * both go through getNearbyPerson and share mPage as the page cursor: refresh resets it to 1,
 * load-more advances it before the request, and a failed load-more steps it back. The isRefresh
 * flag decides whether the results replace or extend the adapter's list.
 */
package com.ixmerix.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.adapter.fragmentadapter.NearbyFragmentAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.NearbyBean;
import com.ixmerix.interfaces.LinearLoadMoreListener;
import com.ixmerix.ui.activity.easechatactivity.ChatActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.List;

public class NearbySearchResultFragment extends BaseFragment {
    /**
     * Bundle key for the filter value. The male or female character is sent as userSex, "hometown"
     * sends the stored local address as userAddress, and any other value adds neither parameter.
     */
    public static final String SELECTED_KEY = "selectedKey";
    @BindView(R.id.recyclerSearchResult)
    RecyclerView recyclerSearchResult;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    private NearbyFragmentAdapter mAdapter;
    private int mPage;
    private String mUserSex;
    private LinearLoadMoreListener mLoadMoreListener;
    private LinearLayoutManager mLinerLayoutManager;

    @Override
    protected Integer getFragmentLayout() {
        return R.layout.layout_fragment_nearby_page;
    }

    @Override
    protected void init(View view) {
        // A missing value leaves mUserSex null. The equals checks in getNearbyPerson put the
        // constant on the left, so null simply means no filter is added.
        mUserSex = mBundle.getString(SELECTED_KEY);
        mPage = 1;
        mAdapter = new NearbyFragmentAdapter();
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... strings) {
                // The adapter passes the row's user name as the first string. Tapping one's own
                // entry shows a toast and returns without opening a chat.
                String username = strings[0];
                if (username.equals(EMClient.getInstance().getCurrentUser())) {
                    Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 进入聊天页面
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("userId", username);
                intent.putExtra("chatType", 1);
                startActivity(intent);
            }
        });
        mLinerLayoutManager = new LinearLayoutManager(MyAppliction.getMContext());
        recyclerSearchResult.setLayoutManager(mLinerLayoutManager);
        recyclerSearchResult.setAdapter(mAdapter);
        recyclerSearchResult.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(),
                1, Utils.getInstance().getDrawable(R.drawable.recycleview_item_1dp_color_f0f0f0_divider_style), 15, 15, 0, 0));
        mLoadMoreListener = new LinearLoadMoreListener(mLinerLayoutManager, mAdapter) {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request and onError undoes it, so the next
                // scroll retries the same page. Example: from page 2 this asks for 3; if that
                // fails, mPage goes back to 2 and the next onLoadMore asks for 3 again.
                ++mPage;
                getNearbyPerson(mPage, false);
            }
        };
        recyclerSearchResult.addOnScrollListener(mLoadMoreListener);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at 1 makes later load-more calls continue from page 2.
                mPage = 1;
                getNearbyPerson(mPage, true);
            }
        });
        // The first load takes the refresh path, so the spinner shows and page 1 replaces the
        // adapter's contents.
        getNearbyPerson(mPage, true);
    }

    public void getNearbyPerson(int page, final boolean isRefresh) {
        // Turns the spinner on only for refreshes not already started by the pull gesture;
        // load-more requests never show it.
        if (!swiperefresh.isRefreshing() && isRefresh) {
            swiperefresh.setRefreshing(true);
        }
        PostRequest request = EasyHttp.post("/user/nearbyUser");
        // NO_CACHE makes every page come from the server; each request carries the current
        // longitude and latitude.
        request.cacheMode(CacheMode.NO_CACHE);
        request.params("page", String.valueOf(page));
        // Page size is fixed at 20 whatever page is asked for.
        request.params("pageSize", "20");
        request.params("lo", String.valueOf(MyAppliction.getInstance().localAddressLongitude));
        request.params("la", String.valueOf(MyAppliction.getInstance().localAddressLatitude));
        if ("男".equals(mUserSex) || "女".equals(mUserSex)) {
            request.params("userSex", mUserSex);
        }

        if ("hometown".equals(mUserSex)) {
            request.params("userAddress", MyAppliction.getInstance().localAddress);
        }

        disposable = request.execute(new CallBackProxy<CommonResultBean<List<NearbyBean>>, List<NearbyBean>>(new SimpleCallBack<List<NearbyBean>>() {
            @Override
            public void onError(ApiException e) {
                swiperefresh.setRefreshing(false);
                toast(e.getMessage());
                // Only a load-more rolls mPage back; a failed refresh leaves it at 1.
                if (!isRefresh) {
                    mPage--;
                }
            }

            @Override
            public void onSuccess(List<NearbyBean> nearbyBeans) {
                if (isRefresh) {
                    swiperefresh.setRefreshing(false);
                    // The second argument is true when the page had rows and false for an empty
                    // page.
                    mAdapter.refreshData(nearbyBeans, !nearbyBeans.isEmpty());
                } else {
                    mAdapter.loadMoreData(nearbyBeans, !nearbyBeans.isEmpty());
                }
            }
        }) {

        });
    }
}
