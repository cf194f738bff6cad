/*
 * Shows a shipper's listings in a RecyclerView through BaseAdapter, using one holder class for
 * every data row. getItemViewType gives the first row its own type, -1. onCreateNormalViewHolder
 * turns that type into the top layout and any other type into the normal layout.
 * bindNormalViewHolder copies the bean at a position into the holder's views. A caller registers a
 * ReleasingCallBack with setReleasingCallBack to learn which listing's look button was tapped;
 * until then, taps do nothing.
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

public class ShipperMessageReleasingFragmentAdapter extends BaseAdapter {
    /**
     * Set by setReleasingCallBack and null until then; the click handler checks for null before
     * calling it.
     */
    ReleasingCallBack callBack;

    public ShipperMessageReleasingFragmentAdapter(List<ShipperInfoListBean> dataList)
    {
        // The caller's list is stored by reference, not copied, so a row shows whatever the list
        // holds when that row is bound.
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row has a type of its own, so its holder is recycled only into the first row.
        return position == 0 && !dataList.isEmpty() ? -1 : super.getItemViewType(position);
    }

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are bound to BodyHolder, so the top layout needs the same view ids as the
        // normal one.
        if (viewType == -1)
        {
            return new BodyHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_shipper_releasing_item_top, parent, false));
        }
        else
        {
            return new BodyHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_shipper_releasing_item, parent, false));
        }
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyHolder bodyHolder= (BodyHolder) holder;
        // The cast assumes every item in the list is a ShipperInfoListBean; any other type throws
        // ClassCastException here.
        final ShipperInfoListBean bean = (ShipperInfoListBean) dataList.get(position);
        ZMKMLog.e("tag","ShipperInfoListBean========="+ bean);
        // A fresh listener replaces the one left by the holder's previous row. It captures this
        // row's bean, so a tap reports the item that was shown, not whatever sits at this position
        // later.
        bodyHolder.buttonLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null)
                {
                    callBack.btnClick(bean);
                }
            }
        });
        bodyHolder.textvBeginAddress.setText(bean.getAddressStart());
        bodyHolder.textvEndAddress.setText(bean.getAddressEnd());
        bodyHolder.textvTime.setText(bean.getColCreateTime());
        bodyHolder.textvGoodName.setText(bean.getGoodsType());
        // Values are concatenated as they come. For example, money 1500 shows "￥1500", sum count 3
        // shows "共3条申请信息", and weight 10 shows "10吨". A null value shows as the text null.
        bodyHolder.textvMoney.setText("￥"+bean.getGoodsMoney());
        bodyHolder.textvBillStates.setText("共"+bean.getSumCount()+"条申请信息");
        bodyHolder.textvGoodWeight.setText(bean.getGoodsWeight()+"吨");
        bodyHolder.textvGoodVolume.setText(bean.getGoodsCube()+"方");
    }

    public void setReleasingCallBack(ReleasingCallBack callBack)
    {
        this.callBack = callBack;
    }
    public interface ReleasingCallBack
    {
        /**
         * Receives the bean bound to the row whose look button was tapped. It is passed as Object,
         * so the caller has to cast it back to ShipperInfoListBean.
         */
        void btnClick(Object bean);
    }

    /**
     * One holder serves both the top and the normal row. ButterKnife.bind in the constructor fills
     * the annotated fields, which is why they are not private.
     */
    class BodyHolder extends BaseAdapter.NormalHolder{
         @BindView(R.id.buttonLook)
         Button buttonLook;
         @BindView(R.id.textvBeginAddress)
         TextView textvBeginAddress;
         @BindView(R.id.textvEndAddress)
         TextView textvEndAddress;
         @BindView(R.id.textvTime)
         TextView textvTime;
         @BindView(R.id.line)
         View line;
         @BindView(R.id.textvGoodName)
         TextView textvGoodName;
         @BindView(R.id.textvMoney)
         TextView textvMoney;
         @BindView(R.id.textvBillStates)
         TextView textvBillStates;
         @BindView(R.id.textvGoodWeight)
         TextView textvGoodWeight;
         @BindView(R.id.textvGoodVolume)
         TextView textvGoodVolume;
        public BodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
