package com.ixmerix.interfaces;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @note 监听加载数据(网格布局)
 */
public abstract class GridLoadMoreListener extends RecyclerView.OnScrollListener {

    public boolean isLoading = false;

    GridLayoutManager gridLayoutManager;

    public GridLoadMoreListener(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (isFullAScreen(recyclerView)) {
            int lastItemPosition = gridLayoutManager.findLastVisibleItemPosition();

            //新状态停止，滚动最后一个position = 总数量
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItemPosition + 1) == gridLayoutManager.getItemCount() && !isLoading) {
                onLoadMore();
            }
        }
    }

    public abstract void onLoadMore();

    public boolean isFullAScreen(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        if (count > 0) {
            View lastView = recyclerView.getChildAt(count - 1);
            View firstView = recyclerView.getChildAt(0);
            int firstviewTop = firstView.getTop();
            int lastviewBottom = lastView.getBottom();
            int RecylerBottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
            int RecylerTop = recyclerView.getPaddingTop();

            if (lastviewBottom <= RecylerBottom && firstviewTop < RecylerTop) {
                return true;
            }
        }
        return false;
    }
}
