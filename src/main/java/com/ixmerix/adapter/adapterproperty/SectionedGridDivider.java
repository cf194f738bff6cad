/*
 * Paints solid-colour lines that are dividerSize pixels thick: one below every item and, with a
 * GridLayoutManager, one to the right of each item that does not reach the last column. onDraw
 * calls getItemOffsets for each child to decide what to paint, so the drawn lines always match the
 * space that was reserved.
 */
package com.ixmerix.adapter.adapterproperty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格/列表分割线：每行下方一条，多列时列之间一条(最后一列不画)，粗细为 dividerSize 像素
 */
public class SectionedGridDivider extends RecyclerView.ItemDecoration {
    private final int mDividerSize;
    private final Paint mPaint = new Paint();
    private final Rect mRect = new Rect();

    public SectionedGridDivider(Context context, int dividerSize, int color) {
        mDividerSize = dividerSize;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int right = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // With 3 spans, an item at span index 1 and size 1 gives 2 < 3 and gets a right line;
            // one at index 2 gives 3 and gets none, as does a full-width item of size 3.
            if (params.getSpanIndex() + params.getSpanSize() < spanCount) {
                right = mDividerSize;
            }
        }
        // With any non-grid layout manager, right stays 0, so only bottom lines appear.
        outRect.set(0, 0, right, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // mRect is reused for every child instead of allocating a Rect per draw.
            getItemOffsets(mRect, child, parent, state);
            // The bottom line is widened by the right offset so it meets the column line at the
            // corner.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mRect.right, child.getBottom() + mRect.bottom, mPaint);
            if (mRect.right > 0) {
                // The column line runs the child's full height in the space reserved on its right.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mRect.right, child.getBottom(), mPaint);
            }
        }
    }
}
