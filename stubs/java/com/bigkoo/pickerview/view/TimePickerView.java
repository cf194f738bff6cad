// Stand-in for Android-PickerView's TimePickerView: a wheel for each of year, month, day, hour, minute, second that is shown.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final OnTimeSelectListener listener;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start, end, selected;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate, Calendar endDate,
                          Calendar date, String submitText, String cancelText, String titleText, boolean cyclic) {
        super(context, submitText, cancelText, titleText);
        this.listener = listener;
        start = startDate;
        end = endDate;
        selected = clamp(date != null ? (Calendar) date.clone() : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheels[i] = addWheel(cyclic);
                fill(i);
                final int field = i;
                wheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        select(field, min(field) + index);
                    }
                });
            }
        }
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) {
            return (Calendar) start.clone();
        }
        if (end != null && c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    /**
     * Only the year wheel follows start and end. The month, day, hour, minute and second wheels
     * always span their full range, and a date outside the range is clamped only on submit. The
     * library instead narrows the month and day wheels at the ends of the range.
     */
    private int min(int i) {
        return i == 0 ? (start != null ? start.get(Calendar.YEAR) : 1900) : i == 2 ? 1 : 0;
    }

    private int max(int i) {
        switch (i) {
            case 0:
                return end != null ? end.get(Calendar.YEAR) : 2100;
            case 1:
                return 11;
            case 2:
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Gives wheel i its range and puts it on the selected value. */
    private void fill(final int i) {
        final int min = min(i), count = max(i) - min + 1;
        wheels[i].setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return count;
            }

            @Override
            public String getItem(int index) {
                return (min + index + (i == 1 ? 1 : 0)) + LABELS[i];
            }

            @Override
            public int indexOf(String o) {
                return -1;
            }
        });
        wheels[i].setCurrentItem(selected.get(FIELDS[i]) - min);
    }

    private void select(int i, int value) {
        if (i < 2) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[i], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            if (wheels[2] != null) {
                fill(2);
            }
        } else {
            selected.set(FIELDS[i], value);
        }
    }

    @Override
    protected void onSubmit(View v) {
        listener.onTimeSelect(clamp((Calendar) selected.clone()).getTime(), v);
    }
}
