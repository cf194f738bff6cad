/*
 * RecyclerView adapter for a list of buyer entries, each an OrderApplyListBean. getItemViewType
 * maps the first data row to type -1 and other data rows to 0. onCreateNormalViewHolder picks a
 * top, center or bottom layout from that type, and all three are bound through the same Holder.
 * bindNormalViewHolder sets the buyer's name and avatar and a payment-type label, adding
 * down-payment and instalment text when the entry is a loan. It also wires a phone call on the
 * phone icon and a click on the avatar that passes the user id to mOnItemClickListener.
 */
package com.ixmerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.bean.OrderApplyListBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class OrderApplyListAdapter extends BaseAdapter {
    /**
     * Scratch field written by getItemViewType on every call, so it holds only the most recently
     * queried position's type.
     */
    int type = -1;

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // viewType is the type field that getItemViewType returned for the row.
        if (viewType == -1)//头布局
            return new Holder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_order_history_top_item, parent, false));
        if (viewType == 1)//尾部
            return new Holder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_order_history_bottom_item, parent, false));
        return new Holder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_apply_order_history_center_item, parent, false));

    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Holders of any other type are skipped.
        if (holder instanceof Holder) {
            final OrderApplyListBean bean = ((OrderApplyListBean) dataList.get(position));
            // The phone number is captured at bind time, so the call icon dials the number of the
            // bean bound to this row.
            final String phoneNumber = bean.getBuyerTel();
            Holder h = (Holder) holder;
            h.imageCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.getInstance().CallPhone(phoneNumber);
                }
            });
            ImageLoader.getInstance().displayImage(bean.getUserHeaderUrl(), h.imagevHeader);
            int buyType = bean.getBuyType();
            // buyType 0 shows one label and hides both loan views. Any other value shows the loan
            // label and fills them; for example, a down payment of 5 and 36 repayment months read
            // 首付5万 and 36期. Both branches set the visibility of both views, so a recycled row does
            // not keep the previous bean's state.
            if (buyType == 0) {
                h.textvPayType.setText("全款");
                h.textvPayTimes.setVisibility(View.GONE);
                h.textvFirstPay.setVisibility(View.GONE);
            } else {
                h.textvPayType.setText("贷款");
                h.textvPayTimes.setVisibility(View.VISIBLE);
                h.textvFirstPay.setVisibility(View.VISIBLE);
                h.textvFirstPay.setText("首付" + bean.getDownPayment() + "万");
                h.textvPayTimes.setText(bean.getRepaymentMonths() + "期");
            }
            h.textvApplyPersonName.setText(bean.getBuyerName());

            h.imagevHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.itemClick(bean.getUserId() + "");
                    }
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Example with four items in dataList: position 0 gives -1 (top layout) and positions 1 to
        // 3 give 0 (center layout). Position 4 equals dataList.size(), so the base class decides
        // its type.
        if (position == 0) {//头布局
            type = -1;
        } else if (position == dataList.size()) {//尾部
            type = 1;
        } else {
            type = 0;
        }
        // Data rows return their layout's type, so holders are recycled only into rows of the same
        // layout. The footer keeps the base class's type.
        return position < dataList.size() ? type : super.getItemViewType(position);
    }

    class Holder extends NormalHolder {
        @BindView(R.id.imagevHeader)
        ImageView imagevHeader;
        @BindView(R.id.textvApplyPersonName)
        TextView textvApplyPersonName;
        @BindView(R.id.textvPayType)
        TextView textvPayType;
        @BindView(R.id.textvPayTimes)
        TextView textvPayTimes;
        @BindView(R.id.textvFirstPay)
        TextView textvFirstPay;
        @BindView(R.id.imageCallPhone)
        ImageView imageCallPhone;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
