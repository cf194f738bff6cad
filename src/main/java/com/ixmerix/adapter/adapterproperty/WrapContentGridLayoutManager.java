/*
 * A GridLayoutManager that catches any IndexOutOfBoundsException thrown while laying out children
 * and prints its stack trace instead of letting it propagate.
 */
package com.ixmerix.adapter.adapterproperty;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据变化时 RecyclerView 偶发 "Inconsistency detected" 越界，这里捕获避免崩溃
 */
public class WrapContentGridLayoutManager extends GridLayoutManager {

    public WrapContentGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
