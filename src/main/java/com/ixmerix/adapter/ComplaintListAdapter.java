/*
 * Shows a list of ComplainBean records in a RecyclerView through BaseAdapter. Each normal row is
 * inflated from the complaint item layout and wrapped in a ComplainHolder. Its four text views
 * receive the values of getTouser, getColCreateTime, getComplainEvent and getComplainStatus from
 * the bean at that position.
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
import com.ixmerix.bean.ComplainBean;
import com.ixmerix.utils.MyAppliction;

/**
 * 投诉列表适配
 *
 */
public class ComplaintListAdapter extends BaseAdapter<ComplainBean> {


    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflation uses the application context from MyAppliction, not the adapter's context
        // field.
        View view = LayoutInflater.from(MyAppliction.getMContext())
                .inflate(R.layout.adapter_complain_list_item,
                        parent, false);
        return new ComplainHolder(view);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The instanceof check skips any other holder type instead of failing on a cast.
        if (holder instanceof ComplainHolder) {
            ComplainHolder viewHolder = (ComplainHolder) holder;
            // The bean is read at bind time, so later changes to it show only after the row is
            // bound again.
            ComplainBean complainBean = dataList.get(position);

            viewHolder.textvComplaintObject.setText(complainBean.getTouser());
            viewHolder.textvComplaintTime.setText(complainBean.getColCreateTime());
            viewHolder.textvResult.setText(complainBean.getComplainEvent());
            viewHolder.textvStatus.setText(complainBean.getComplainStatus());
        }

    }

    class ComplainHolder extends NormalHolder {
        @BindView(R.id.textvComplaintObject)
        TextView textvComplaintObject;
        @BindView(R.id.textvComplaintTime)
        TextView textvComplaintTime;
        @BindView(R.id.textvResult)
        TextView textvResult;
        @BindView(R.id.textvStatus)
        TextView textvStatus;

        public ComplainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
