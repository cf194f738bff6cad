/*
 * Shows one child view at a time and, while attached with more than one child, moves to the next
 * every three seconds. The incoming view slides up from one view height below as the outgoing one
 * slides out the top, each over half a second. The flip runnable reposts itself, so every start
 * first cancels any pending post and detaching cancels it, keeping one timer loop at most.
 * setAdapter rebuilds all children from a NoticeAdapter.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

/**
 * 垂直滚动的公告栏：每次显示一条，每隔3秒向上翻到下一条
 */
public class ENoticeView extends ViewAnimator {
    private static final long INTERVAL = 3000;

    private final Runnable flipRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Reposting itself is what keeps the flipping going; ViewAnimator's showNext wraps
            // from the last child back to the first.
            postDelayed(this, INTERVAL);
        }
    };

    public ENoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        // RELATIVE_TO_SELF makes the offsets fractions of the view's own size, so 1f is one full
        // height below and -1f one height above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * 每次绑定都会重新设置：清掉旧的条目后按适配器重建，多于一条才滚动
     */
    public void setAdapter(NoticeAdapter adapter) {
        // Cancelling before the views are removed stops a pending flip from running against the
        // old children.
        removeCallbacks(flipRunnable);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(getContext(), i));
        }
        // When not yet attached, onAttachedToWindow starts the flipping later instead.
        if (isAttachedToWindow()) {
            startFlip();
        }
    }

    private void startFlip() {
        removeCallbacks(flipRunnable);
        // With zero or one child nothing is posted, so a single notice stays still.
        if (getChildCount() > 1) {
            postDelayed(flipRunnable, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(flipRunnable);
    }

    /**
     * getCount is read on every loop pass in setAdapter, and getView builds one view per position
     * with the view's context.
     */
    public static abstract class NoticeAdapter {
        public abstract int getCount();

        public abstract View getView(Context context, int position);
    }
}
