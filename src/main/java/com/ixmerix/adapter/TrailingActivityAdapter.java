/*
 * A single-choice list of fixed strings. The row at checkPosition is drawn with white text on an
 * orange-red background, and every other row with dark text on white. Passing -1, or any index
 * outside the array, highlights nothing. The selection is set only in the constructor.
 */
package com.ixmerix.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

/**
 * 单选文字列表，checkPosition 行显示选中样式(-1 为不选)
 */
public class TrailingActivityAdapter extends android.widget.BaseAdapter {

    private String[] datas;
    private int checkPosition;

    public TrailingActivityAdapter(String[] datas, int checkPosition) {
        this.datas = datas;
        this.checkPosition = checkPosition;
    }

    @Override
    public int getCount() {
        return datas.length;
    }

    @Override
    public Object getItem(int position) {
        return datas[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates using the application context from MyAppliction rather than the parent's
            // context. Passing parent with attachToRoot false lets the row's layout params apply.
            convertView = LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_choose_trailing_item, parent, false);
        }
        TextView itemText = (TextView) convertView.findViewById(R.id.textItem);
        itemText.setText(datas[position]);
        // Both branches set colours because rows are recycled; without the else branch, a reused
        // row that was once highlighted would keep the highlight.
        if (position == checkPosition) {
            itemText.setTextColor(Color.parseColor("#ffffff"));
            convertView.setBackgroundColor(Color.parseColor("#FE6438"));
        } else {
            itemText.setTextColor(Color.parseColor("#3C3C3C"));
            convertView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }
}
