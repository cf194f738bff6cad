/*
 * A LinearLayout that inflates a wheel plus a cancel, title and confirm row, starts hidden, and
 * appears when setWheelView supplies a list of strings and a selection callback. The wheel reports
 * each item it settles on through that callback right away, and confirm reports the current item
 * again before hiding. Cancel hides the view and calls the optional cancel callback. setWheelView
 * has to run before confirm is tapped, since onClick reads items and back.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

import java.util.ArrayList;

/**
 * 简单的选择式控件带，取消和确定按钮。
 */

public class ViewSimpleArrayStringPicker extends LinearLayout implements View.OnClickListener {
    WheelView ViewWheel;
    TextView ViewtextvCancel, ViewtextvTitle, ViewtextvSure;
    ArrayList<String> items;
    CheckCancelCallBack cancelCallBack;

    public ViewSimpleArrayStringPicker(Context context) {
        super(context);
        init();

    }

    public ViewSimpleArrayStringPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewSimpleArrayStringPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ViewSimpleArrayStringPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates through the application context from MyAppliction rather than the view's own
        // context and attaches the layout as children of this view.
        LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_view_simple_array_string_picker, this, true);
        ViewWheel = (WheelView) findViewById(R.id.ViewWheel);
        // Stays hidden until setWheelView runs.
        setVisibility(View.GONE);
        ViewWheel.setCyclic(false);
        ViewtextvCancel = (TextView) findViewById(R.id.ViewtextvCancel);
        ViewtextvTitle = (TextView) findViewById(R.id.ViewtextvTitle);
        ViewtextvSure = (TextView) findViewById(R.id.ViewtextvSure);
        ViewtextvCancel.setOnClickListener(this);
        ViewtextvSure.setOnClickListener(this);
        // Makes this view consume touches that reach it, so taps on its empty area do not pass
        // through to views behind it.
        setClickable(true);
    }


    CheckCallBack back;
    WheelAdapter wheelAdapter;

    /**
     * The adapter reads the passed list directly, so later changes to it show in the wheel. Each
     * call replaces the adapter, listener and callback, then shows the picker.
     */
    public void setWheelView(final ArrayList<String> items, final CheckCallBack back) {
        this.items = items;
        this.back = back;
        wheelAdapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return items.indexOf(o);
            }
        };
        ViewWheel.setAdapter(wheelAdapter);
        ViewWheel.setDividerColor(Color.parseColor("#F3F5F9"));
        // Fires for every item the wheel settles on, not only on confirm, so afterCheck can run
        // several times per pick.
        ViewWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                back.afterCheck((String) wheelAdapter.getItem(index));
            }
        });
        setVisibility(VISIBLE);


    }

    public void setTitle(String title) {
        ViewtextvTitle.setText(title);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ViewtextvCancel:
                setVisibility(GONE);
                if (cancelCallBack != null) {
                    cancelCallBack.onCancel();
                }
                break;
            case R.id.ViewtextvSure:
                int current = ViewWheel.getCurrentItem();
                // With an empty list no index passes this check, so confirm just hides the picker
                // without calling afterCheck.
                if (current >= 0 && current < items.size()) {
                    back.afterCheck(items.get(current));
                }
                setVisibility(GONE);
                break;

        }
    }

    /**
     * Optional; without it cancel only hides the picker.
     */
    public void setCancelCallBack(CheckCancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public interface CheckCallBack {
        void afterCheck(String content);
    }

    public interface CheckCancelCallBack {
        void onCancel();
    }
}
