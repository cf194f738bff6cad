/*
 * A banner ViewPager that keeps a fixed width-to-height ratio and claims horizontal swipes from
 * its parent. When it is built from XML, the ratio comes from the pixel size of the
 * android:background bitmap, and setRatio can replace it later. onMeasure turns whichever side is
 * exact into an exact size for the other side, so the banner keeps its shape.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends ViewPager {
    private float startX = 0;
    private float startY = 0;
    /**
     * Width divided by height; 2.43 is used until the background bitmap or setRatio replaces it.
     */
    private float ratio = 2.43f;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        calculateRatio(attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录起始坐标
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Each move is compared with the ACTION_DOWN point, so the decision can flip
                // within one gesture.
                if (distanceX > distanceY) {
                    //如果X轴位移大于Y轴，申请不允许父容器拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    //如果Y轴位移大于X轴，允许父容器拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    private void calculateRatio(@Nullable AttributeSet attrs) {
        try {
            // This returns 0 when no background resource is set; if decoding then yields no
            // bitmap, or attrs is null, the exception is caught and the default ratio stays.
            int valueResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", 0);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), valueResId);
            this.ratio = ((float) bitmap.getWidth()) / bitmap.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft() - this.getPaddingRight();
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec) - this.getPaddingTop() - this.getPaddingBottom();
        if ((widthMeasureMode == MeasureSpec.EXACTLY) && (heightMeasureMode != MeasureSpec.EXACTLY) && (ratio != 0.0f)) {
            // Example: an exact width of 1080 with no padding and ratio 2.43 gives 1080 / 2.43 =
            // 444.4, and adding 0.5 before truncating gives a height of 444.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((float) (widthMeasureSize / ratio) + 0.5f), MeasureSpec.EXACTLY);
        } else if ((widthMeasureMode != MeasureSpec.EXACTLY) && (heightMeasureMode == MeasureSpec.EXACTLY) && (ratio != 0.0f)) {
            // Example: an exact height of 400 gives 400 * 2.43 = 972.0, and adding 0.5 before
            // truncating gives a width of 972.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) ((float) (heightMeasureSize * ratio) + 0.5f), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
