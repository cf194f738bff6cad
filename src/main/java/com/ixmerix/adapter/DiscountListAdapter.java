/*
 * Lists LoanAdvertiseBean promotions in a RecyclerView through BaseAdapter. Each row holder keeps
 * its root view so the whole row can take taps. Binding writes the title, content, company name
 * and time. A tap passes the bean's id, company id and user id to mOnItemClickListener when one is
 * set.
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

import com.ixmerix.R;
import com.ixmerix.bean.LoanAdvertiseBean;
import com.ixmerix.utils.MyAppliction;

/**
 * 活动优惠列表适配器
 */

public class DiscountListAdapter extends BaseAdapter<LoanAdvertiseBean> {
    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(MyAppliction.getMContext())
                .inflate(R.layout.layout_adapter_discount_item, parent, false);
        return new DiscountHolder(view);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Unlike some adapters here, this cast has no instanceof check, so it relies on
        // BaseAdapter passing only holders made by onCreateNormalViewHolder.
        DiscountHolder discountHolder = (DiscountHolder) holder;
        final LoanAdvertiseBean resultBean = dataList.get(position);

        //标题
        discountHolder.textvTitle.setText(resultBean.getTitle());
        //活动信息描述
        discountHolder.textvDescribe.setText(resultBean.getActivityContent());
        //公司名称
        discountHolder.textvCompanyName.setText(resultBean.getCompanyName());
        //活动时间
        discountHolder.textvActivityTime.setText(resultBean.getActivityTime());

        // id is captured at bind time, while companyId and userId are read from the same bean at
        // tap time. Changes to that bean after binding therefore reach the listener only for those
        // two values.
        final String id = resultBean.getId();

        // Setting the listener on thisView makes the whole row clickable. It replaces any listener
        // from an earlier bind of this recycled row.
        discountHolder.thisView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(id, resultBean.getCompanyId(), resultBean.getUserId());
                }
            }
        });
    }

    class DiscountHolder extends NormalHolder {

        View thisView;//构造函数中获取的view

        @BindView(R.id.imagevItemBg)
        ImageView imagevItemBg;
        @BindView(R.id.textvTitle)
        TextView textvTitle;
        @BindView(R.id.textvDescribe)
        TextView textvDescribe;
        @BindView(R.id.textvCompanyName)
        TextView textvCompanyName;
        @BindView(R.id.textvActivityTime)
        TextView textvActivityTime;

        public DiscountHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // thisView keeps the row root so that bindNormalViewHolder can attach the row-wide
            // click listener.
            this.thisView = itemView;
        }
    }
}
