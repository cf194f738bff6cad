/*
 * Shows a shipper's transport orders in a RecyclerView, one ShipperInfoListBean per row, with a
 * separate header layout for the first row. getItemViewType marks row zero, and
 * onCreateNormalViewHolder picks the layout from that type. bindNormalViewHolder fills route,
 * time, goods, price and status. The look button on each row hands its bean to a
 * ShipperAllCallBack set through setShipperAllCallBack.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.ZMKMLog;

import java.util.List;

public class ShipperMessageAllFragmentAdapter extends BaseAdapter {


    /**
     * One holder class serves both layouts, so both must define all nine bound ids.
     */
    class ItemHolder extends NormalHolder {
        @BindView(R.id.textvBeginAddress)
        TextView textvBeginAddress;
        @BindView(R.id.textvEndAddress)
        TextView textvEndAddress;
        @BindView(R.id.textvTime)
        TextView textvTime;

        @BindView(R.id.textvGoodName)
        TextView textvGoodName;
        @BindView(R.id.textvGoodWeight)
        TextView textvGoodWeight;
        @BindView(R.id.textvGoodVolume)
        TextView textvGoodVolume;
        @BindView(R.id.textvMoney)
        TextView textvMoney;

        @BindView(R.id.textvBillStates)
        TextView textvBillStates;
        @BindView(R.id.buttonLook)
        Button buttonLook;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * May be null. Button taps are then only logged.
     */
    ShipperAllCallBack callBack;

    public ShipperMessageAllFragmentAdapter(List<ShipperInfoListBean> dataList) {
        // Stores the caller's list reference directly, so later changes to that list are seen by
        // the adapter.
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row has a type of its own, so its holder is recycled only into the first row.
        return position == 0 && !dataList.isEmpty() ? -1 : super.getItemViewType(position);
    }

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // -1 comes only from getItemViewType, for the first row of a non-empty list. Every other
        // type uses the normal item layout.
        if (viewType == -1) {
            return new ItemHolder(
                    LayoutInflater.from(MyAppliction.getMContext())
                            .inflate(R.layout.layout_shipper_message_all_item_top, parent, false));
        } else {
            return new ItemHolder(
                    LayoutInflater.from(MyAppliction.getMContext())
                            .inflate(R.layout.layout_shipper_message_all_item, parent, false));
        }
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        // The raw BaseAdapter holds untyped items, so each one is cast. Any item of another type
        // throws ClassCastException here.
        final ShipperInfoListBean bean = (ShipperInfoListBean) dataList.get(position);
        ItemHolder viewHolder = (ItemHolder) baseHolder;
        viewHolder.textvBeginAddress.setText("" + bean.getAddressStart());
        viewHolder.textvEndAddress.setText("" + bean.getAddressEnd());
        viewHolder.textvTime.setText("" + bean.getColCreateTime());
        viewHolder.textvGoodName.setText("" + bean.getGoodsType());
        // Units are appended as text: 方 after the volume, 吨 after the weight, and the yuan sign
        // before the amount. A null value shows as "null" followed by the unit.
        viewHolder.textvGoodVolume.setText("" + bean.getGoodsCube() + "方");
        viewHolder.textvGoodWeight.setText("" + bean.getGoodsWeight() + "吨");
        viewHolder.textvMoney.setText("￥" + bean.getGoodsMoney());
        String states = bean.getCarriageStatus();
        viewHolder.textvBillStates.setText(states);
        // Recreated on each bind, so the captured bean is the one now shown in this row.
        viewHolder.buttonLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZMKMLog.e("tag", "一键查看=======================");
                if (callBack != null) {
                    callBack.onOnkeyLook(bean);
                }
            }
        });
    }

    public void setShipperAllCallBack(ShipperAllCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ShipperAllCallBack {
        /**
         * Receives the whole bean of the tapped row.
         */
        void onOnkeyLook(ShipperInfoListBean carriageStatus);
    }
}
