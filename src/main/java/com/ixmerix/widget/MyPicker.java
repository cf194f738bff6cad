/*
 * Wraps a NumberPicker and two buttons from an inflated layout into one deprecated picker view.
 * Each constructor runs init, which inflates the layout into this view, sets a white selection
 * divider and loads two placeholder entries. Callers then replace the entries with setDatas and
 * wire the buttons through the getters.
 */
package com.ixmerix.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixmerix.R;

import java.lang.reflect.Field;

/**
 * 自定义选择器
 * 弃用
 */
@Deprecated
public class MyPicker extends ConstraintLayout {
    NumberPicker picker;
    Button left;
    Button right;
    Context context;
    public MyPicker(Context context) {
        super(context);
        init(context, null, 0, 0);
    }
    public MyPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }
    public MyPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }


    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_picker, this);
        picker = (NumberPicker) findViewById(R.id.picker_core);
        left = (Button) findViewById(R.id.picker_leftBtn);
        right = (Button) findViewById(R.id.picker_rightBtn);

        setPickerDividerColor(Color.parseColor("#ffffff"));
        setDatas(new String[]{"1", "2"});

    }


    //获取当前选择数值的 字符串 数值
    public String getPickerSelect() {
        // Depends on the picker's first child being a TextView that shows the current selection;
        // the cast fails otherwise.
        TextView textView = (TextView) picker.getChildAt(0);
        CharSequence str = textView.getText();

        return str.toString();
    }
    /**
     * Maps the strings to indexes 0 through length - 1. Displayed values are cleared before the
     * range changes, so the previous array does not have to cover the new range while it changes.
     * An empty array makes the maximum -1, which NumberPicker rejects.
     */
    public void setDatas(String[] strs) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(strs.length - 1);
        picker.setDisplayedValues(strs);

    }

    public Button getLeftButton() {
        return left;
    }
    public Button getRightButton() {
        return right;
    }


    /**
     * Scans NumberPicker's declared fields for one named mSelectionDivider and replaces its
     * drawable with a solid ColorDrawable. If no such field exists nothing changes, and any
     * failure is only printed.
     */
    public void setPickerDividerColor(int color) {//通过反射设置选择器分割线的颜色
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    pf.set(picker, colorDrawable);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
