/*
 * Feeds a list of regions to a list-style view, showing each region's name and highlighting the
 * selected ones. getView reuses rows through a holder kept in the row's tag. Selection comes from
 * each RegionBean's isSelected flag, so redrawing after changing those flags updates the
 * highlight.
 */
package com.ixmerix.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmerix.R;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class areaAdapter extends android.widget.BaseAdapter {

    List<RegionBean> dataList;
    public areaAdapter( List<RegionBean> dataList) {
        this.dataList=dataList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list shows no rows.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    class ViewHolder{
        TextView itemText;
        LinearLayout lineRoot;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only fresh rows inflate and look up their views; a recycled row gets its holder back
        // from the tag.
        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_area_filter,null);
            viewHolder.itemText=(TextView)convertView.findViewById(R.id.textItem);
            viewHolder.lineRoot=(LinearLayout)convertView.findViewById(R.id.lineRoot);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) convertView.getTag();
        }

        viewHolder.itemText.setText(dataList.get(position).getRegionName());
        // Colours are set in both branches so that a recycled row that was highlighted is reset
        // when its new region is not selected.
        if(dataList.get(position).isSelected()){
            viewHolder.itemText.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.lineRoot.setBackgroundColor(Color.parseColor("#FE6438"));
        }else{
            viewHolder.itemText.setTextColor(Color.parseColor("#3C3C3C"));
            viewHolder.lineRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }
}
