/*
 * Scroll listener that asks for the next page of a linear list. When scrolling comes to rest with
 * the last item visible, it calls the abstract onLoadMore. The layout manager passed in supplies
 * the visible positions and the item count. isFullAScreen is checked first, so a list whose first
 * row has not moved above the top edge never triggers a load.
 */
package com.ixmerix.interfaces;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixmerix.adapter.BaseAdapter;

/**
 * @note 监听加载数据
 */
public abstract class LinearLoadMoreListener extends RecyclerView.OnScrollListener {

    /**
     * Nothing in this class sets this flag. The loader sets it while fetching, so repeated idle
     * stops at the end don't call onLoadMore twice.
     */
    public boolean isLoading = false;

    LinearLayoutManager linearLayoutManager;

    protected int lastItemPosition;
    private int lastVisibleItem;
    private final BaseAdapter mAdapter;

    private int topOffset = 0;
    private int bottomOffset = 0;

    public LinearLoadMoreListener(LinearLayoutManager linearLayoutManager, BaseAdapter mAdapter) {
        this.linearLayoutManager = linearLayoutManager;
        this.mAdapter = mAdapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (isFullAScreen(recyclerView)) {
            lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            //新状态停止，滚动最后一个position = 总数量
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition + 1) == linearLayoutManager.getItemCount() && !isLoading) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
    }

    public abstract void onLoadMore();

    public boolean isFullAScreen(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        if (count > 0) {
            View lastView = recyclerView.getChildAt(count - 1);
            View firstView = recyclerView.getChildAt(0);
            int firstviewTop = firstView.getTop();
            int lastviewBottom = lastView.getBottom();
            int RecylerBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom() + bottomOffset;
            int RecylerTop = recyclerView.getPaddingTop() + topOffset;

            // True when the last child ends within the bottom edge and the first child starts
            // above the top edge. For example, with height 1000 and no padding, a first top of -20
            // and a last bottom of 1000 returns true.
            if (lastviewBottom <= RecylerBottom && firstviewTop < RecylerTop) {
                return true;
            }
        }
        return false;
    }
}
