/*
 * Shows bookkeeping entries as rows with a title, an amount, a remark and a time, over
 * BaseAdapter's footer row. Each row is marked as income or spending by the text of its charge
 * source, which picks an icon and a colour for the title and amount.
 */
package com.ixmerix.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;
import com.ixmerix.bean.BookkeepingBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class BookkeepingFragmentAdapter<T> extends BaseAdapter<T>{
    /**
     * Loaded on the first bind and reused for every row after.
     */
    Drawable moneyIn;
    Drawable moneyOut;
    String moneyInColor = "#FF8162";
    String moneyOutColor = "#5F89E4";

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new BodyHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_bookkeeping,parent,false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bounds must be set because setCompoundDrawables draws with the bounds the drawable
        // already has; here they are the drawable's own minimum size.
        if (moneyIn == null || moneyOut == null){
            moneyIn = Utils.getInstance().getDrawable(R.drawable.ic_money_in);
            moneyOut = Utils.getInstance().getDrawable(R.drawable.ic_money_out);
            moneyIn.setBounds(0,0,moneyIn.getMinimumWidth(),moneyIn.getMinimumHeight());
            moneyOut.setBounds(0,0,moneyOut.getMinimumWidth(),moneyOut.getMinimumHeight());
        }
        BodyHolder bodyHolder= (BodyHolder) holder;
        String chargeSource = ((BookkeepingBean)dataList.get(position)).getChargeSource();
        // A source containing the income word gets the income icon and colour, and one containing
        // the spending word gets those for spending; a source with neither keeps whatever icon and
        // colours the reused view last had.
        if (chargeSource.contains("收入")){
            bodyHolder.textvItemTitle.setCompoundDrawables(moneyIn,null,null,null);
            bodyHolder.textvItemTitle.setTextColor(Color.parseColor(moneyInColor));
            bodyHolder.textvMoneyValue.setTextColor(Color.parseColor(moneyInColor));
        } else if (chargeSource.contains("支出")){
            bodyHolder.textvItemTitle.setCompoundDrawables(moneyOut,null,null,null);
            bodyHolder.textvItemTitle.setTextColor(Color.parseColor(moneyOutColor));
            bodyHolder.textvMoneyValue.setTextColor(Color.parseColor(moneyOutColor));
        }
        bodyHolder.textvItemTitle.setText(((BookkeepingBean)dataList.get(position)).getChargeSource());
        // The amount is followed by the yuan sign, so an amount of 12.5 shows as 12.5元.
        bodyHolder.textvMoneyValue.setText(((BookkeepingBean)dataList.get(position)).getChargeMoney() + "元");
        // The remark is prefixed with a label that reads "remark info:".
        bodyHolder.textvRemarksInfo.setText("备注信息：" + ((BookkeepingBean)dataList.get(position)).getRemark());
        bodyHolder.textvTime.setText(((BookkeepingBean)dataList.get(position)).getColCreateTime());
    }

    class BodyHolder extends NormalHolder {
        @BindView(R.id.textv_item_title)
        TextView textvItemTitle;
        @BindView(R.id.textv_money_value)
        TextView textvMoneyValue;
        @BindView(R.id.textv_remarks_info)
        TextView textvRemarksInfo;
        @BindView(R.id.textv_time)
        TextView textvTime;
        public BodyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
