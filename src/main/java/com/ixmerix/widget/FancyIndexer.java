/*
 * Draws the 27 entries of LETTERS spaced evenly down the view's height and maps touch height to
 * one of them. touchIndex is shared by the two overridden methods: onTouchEvent sets it and calls
 * the listener when the finger enters a new cell, onDraw draws that entry larger and in the
 * highlight colour, and release or cancel resets it so none is highlighted. Text size comes from a
 * 12 scaled-pixel base set in the constructor.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧 A-Z 字母索引条，按下或滑动时回调手指下的字母，当前字母放大并高亮
 */
public class FancyIndexer extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    /**
     * -1 means no entry is being touched.
     */
    private int touchIndex = -1;
    private OnTouchLetterChangedListener listener;

    public FancyIndexer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 12sp to pixels so the letters follow the user's font scale setting.
        textSize = 12 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchLetterChangedListener(OnTouchLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each entry gets an equal slice; a height of 540 gives 20 pixels per cell.
        float cellHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean touched = i == touchIndex;
            // The touched entry is drawn at 1.6 times the base size.
            paint.setTextSize(touched ? textSize * 1.6f : textSize);
            paint.setColor(touched ? Color.parseColor("#FE6438") : Color.parseColor("#3C3C3C"));
            // Adding a third of the text size to the cell centre moves the baseline down so the
            // glyph sits roughly centred in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + cellHeight / 2f + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Scales the touch y to a cell index: y = 105 on a 540-high view gives 105 / 540 *
                // 27 = 5.25, truncated to 5, which is "F".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                // Clamps touches above or below the view to the first or last entry instead of
                // indexing out of range.
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // The listener and redraw run only when the cell changes, not on every move event
                // inside the same cell.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onTouchLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Returning true for every action keeps the move, up and cancel events of the gesture
        // coming to this view.
        return true;
    }

    public interface OnTouchLetterChangedListener {
        void onTouchLetterChanged(String letter);
    }
}
