/*
 * Shows search results as plain strings in a RecyclerView through BaseAdapter, with each row
 * holding one driver-name text view. Tapping the text passes that row's string to the DriverClick
 * callback registered with addDriverClick. Until a callback is registered, taps do nothing.
 */
package com.ixmerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

/**
 * 管车搜索列表适配器
 *
 */
public class ManagerSearchAdapter extends BaseAdapter<String> {

    /**
     * There is a single callback slot: addDriverClick replaces any earlier callback, and passing
     * null turns taps off.
     */
    DriverClick driverClick;

    @Override
    protected BaseAdapter<String>.NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new SearchHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_adapter_manager_search_item, parent, false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SearchHolder) {
            final SearchHolder searchHolder = (SearchHolder) holder;
            searchHolder.textvDriverName.setText(dataList.get(position));
            // At tap time the string is read from dataList again, using the position captured at
            // bind time, so the callback gets whatever sits at that index then.
            searchHolder.textvDriverName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (driverClick != null) {
                        driverClick.onDriverClick(dataList.get(position));
                    }

                }
            });
        }
    }

    class SearchHolder extends NormalHolder {
        @BindView(R.id.textvDriverName)
        TextView textvDriverName;

        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void addDriverClick(DriverClick driverClick) {
        this.driverClick = driverClick;
    }

    public interface DriverClick {
        void onDriverClick(String name);
    }
}
