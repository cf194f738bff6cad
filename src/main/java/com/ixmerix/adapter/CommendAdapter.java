/*
 * Binds rows of route data for a RecyclerView through BaseAdapter, which supplies context,
 * dataList and mOnItemClickListener. Normal rows show the begin address, end address, tips and
 * count of a TransportMessageCommonHeaderBean. A tap on the row image reports the two addresses to
 * the listener, and footer rows use the refresh footer layout. Although the class is generic in T,
 * every element must be a TransportMessageCommonHeaderBean, or the casts in bindNormalViewHolder
 * throw ClassCastException.
 */
package com.ixmerix.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.bean.TransportMessageCommonHeaderBean;
import com.ixmerix.utils.MyAppliction;

public class CommendAdapter<T> extends BaseAdapter<T> {
    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // parameters without adding it, and the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_commoned, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder holder1 = (ViewHolder) holder;
        holder1.textViewBegin.setText(((TransportMessageCommonHeaderBean)dataList.get(position)).getBeginAddress());
        holder1.textViewEnd.setText(((TransportMessageCommonHeaderBean)dataList.get(position)).getEndAddress());
        holder1.textvTips.setText(((TransportMessageCommonHeaderBean)dataList.get(position)).getTips());
        holder1.textvCount.setText(((TransportMessageCommonHeaderBean)dataList.get(position)).getCount());
        // Each bind sets a new listener, so a recycled row reports the data of its latest
        // position. The position is fixed at bind time, but the bean is read from dataList again
        // at tap time, so the tap uses whatever element sits at that index then.
        holder1.ImageIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(((TransportMessageCommonHeaderBean)dataList.get(position)).getBeginAddress(), ((TransportMessageCommonHeaderBean)dataList.get(position)).getEndAddress());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateFootViewHolder(ViewGroup viewGroup, int viewType) {
        // The footer is inflated with the application context from MyAppliction instead of the
        // context field and is wrapped in BaseAdapter's FootHolder.
        View view = LayoutInflater.from(MyAppliction.getMContext())
                .inflate(R.layout.common_layout_refresh_foot, viewGroup, false);
        BaseAdapter.FootHolder holder = new BaseAdapter.FootHolder(view);
        return holder;
    }

    /**
     * This holder is a non-static inner class of the generic adapter, so each holder keeps a
     * reference to its adapter.
     */
    class ViewHolder extends BaseAdapter<T>.NormalHolder {
        @BindView(R.id.textViewBegin)
        TextView textViewBegin;
        @BindView(R.id.textViewEnd)
        TextView textViewEnd;
        @BindView(R.id.textvTips)
        TextView textvTips;
        @BindView(R.id.ImageIn)
        ImageView ImageIn;
        @BindView(R.id.textvCount)
        TextView textvCount;
        @BindView(R.id.line_recommd_ntransport_info_root)
        ConstraintLayout lineRecommdNtransportInfoRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
