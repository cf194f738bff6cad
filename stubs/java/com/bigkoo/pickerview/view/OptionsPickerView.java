// Stand-in for Android-PickerView's OptionsPickerView: one wheel of options.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText, String cancelText, String titleText, boolean cyclic) {
        super(context, submitText, cancelText, titleText);
        this.listener = listener;
        wheel = addWheel(cyclic);
    }

    public void setPicker(final List<T> items) {
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(T o) {
                return items.indexOf(o);
            }
        });
    }

    @Override
    protected void onSubmit(View v) {
        listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
    }
}
