/*
 * RecyclerView adapter for waybill rows, built on the package's BaseAdapter.
 * onCreateNormalViewHolder inflates layout_shipper_releasing_item into a BodyHolder.
 * bindNormalViewHolder then copies one WaybillBean's addresses, creation time, goods data, money
 * and carriage status into that holder. The only interaction is the view button, which reports the
 * waybill id through the CallBack set with setCallBack.
 */
package com.ixmerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.bean.WaybillBean;
import com.ixmerix.utils.MyAppliction;

public class MyBillAdapter<T> extends BaseAdapter<T> {
    CallBack callBack;

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent supplies layout params and the RecyclerView
        // attaches the row itself.
        return new BodyHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_shipper_releasing_item, parent, false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyHolder h = ((BodyHolder) holder);
        // Although the class is generic in T, every element of dataList is cast to WaybillBean. A
        // list of any other type therefore fails with ClassCastException at bind time.
        h.textvBeginAddress.setText(((WaybillBean) dataList.get(position)).getAddressStart());
        h.textvEndAddress.setText(((WaybillBean) dataList.get(position)).getAddressEnd());
        h.textvTime.setText(((WaybillBean) dataList.get(position)).getColCreateTime());
        h.textvGoodName.setText(((WaybillBean) dataList.get(position)).getGoodsType());
        h.textvGoodWeight.setText(((WaybillBean) dataList.get(position)).getGoodsWeight());
        h.textvGoodVolume.setText(((WaybillBean) dataList.get(position)).getGoodsCube());
        h.textvMoney.setText(((WaybillBean) dataList.get(position)).getGoodsMoney());
        h.textvBillStates.setText(((WaybillBean) dataList.get(position)).getCarriageStatus());

        h.buttonLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is read at click time. A callback set after binding still applies, and
                // clicks do nothing while none is set.
                if (callBack != null) {
                    // position is read when the button is clicked, so the id comes from whatever
                    // item is at that index in dataList at that moment.
                    callBack.onDetailClick(((WaybillBean) dataList.get(position)).getWaybillId());
                }
            }
        });
    }

    class BodyHolder extends NormalHolder {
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

        public BodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onDetailClick(String id);
    }
}
