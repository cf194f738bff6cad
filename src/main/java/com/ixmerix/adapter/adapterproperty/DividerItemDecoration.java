/*
 * Draws a Drawable divider after each RecyclerView child, below it for a vertical list or to its
 * right otherwise. getItemOffsets reserves the space and onDraw paints into it, and both use
 * size() so they stay in step. Insets are given in dp and turned into pixels once in the
 * constructor. For vertical lists, left and right insets shorten the line, and top and bottom
 * insets add gaps above and below it. Any orientation other than LinearLayoutManager.VERTICAL is
 * treated as horizontal.
 */
package com.ixmerix.adapter.adapterproperty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：竖直列表画在每项下方，水平列表画在每项右侧；左右(竖直列表)缩进和上下留白单位为 dp
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mOrientation;
    private final int mInsetLeft;
    private final int mInsetRight;
    private final int mInsetTop;
    private final int mInsetBottom;

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        // No insets, so the divider sits directly under the item and spans the padded width.
        this(context, orientation, divider, 0, 0, 0f, 0f);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableResId) {
        this(context, orientation, ContextCompat.getDrawable(context, drawableResId));
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider, int insetLeft, int insetRight, float insetTop, float insetBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        mDivider = divider;
        mOrientation = orientation;
        // Converts dp to px with rounding; for example, an inset of 3 at density 1.5 gives 4.5 +
        // 0.5 = 5 px.
        mInsetLeft = (int) (insetLeft * density + 0.5f);
        mInsetRight = (int) (insetRight * density + 0.5f);
        mInsetTop = (int) (insetTop * density + 0.5f);
        mInsetBottom = (int) (insetBottom * density + 0.5f);
    }

    private int size() {
        // Drawables with no intrinsic size, such as a ColorDrawable, report -1, so a 1 px line is
        // used as a fallback.
        int size = mOrientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Reserves the gap above, the line, and the gap below; for example, 5 + 2 + 5 = 12 px
            // under every item, including the last.
            outRect.set(0, 0, 0, mInsetTop + size() + mInsetBottom);
        } else {
            // Horizontal lists use only the divider width, and insets are ignored.
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Starts below the child's margin and follows its translation, so the divider
                // moves with animating items. mInsetTop leaves the top gap, and the mInsetBottom
                // gap remains under the line, matching the offset reserved in getItemOffsets.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY()) + mInsetTop;
                mDivider.setBounds(parent.getPaddingLeft() + mInsetLeft, top, parent.getWidth() - parent.getPaddingRight() - mInsetRight, top + size());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                // Spans the parent's height between its top and bottom padding.
                mDivider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            // The single drawable gets new bounds for each child before it is drawn.
            mDivider.draw(c);
        }
    }
}
