/*
 * RecyclerView adapter that shows one OrderRecordBean per row, inflated from
 * layout_fragment_order_list_item. bindNormalViewHolder picks a car picture, fills payment details
 * according to buyType, builds the price, attribute and time text, and wires a click on the whole
 * row. Row clicks go to the ClickCallBack registered with setOnItemClickCallBack, which receives
 * the row's bean.
 */
package com.ixmerix.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.bean.OrderRecordBean;
import com.ixmerix.utils.MyAppliction;

public class OrderRecordAdapter extends BaseAdapter<OrderRecordBean> {
    /**
     * May stay null, in which case row clicks are ignored. It is read when a click happens, so
     * setting it later also affects rows already bound.
     */
    ClickCallBack clickCallBack;

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new ItemHoder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_fragment_order_list_item, parent, false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHoder) {
            ItemHoder hoder = (ItemHoder) holder;
            final OrderRecordBean orderRecordBean = dataList.get(position);

            String carFront = orderRecordBean.getCarFront();
            String carBack = orderRecordBean.getCarBack();
            String carProfile = orderRecordBean.getCarProfile();
            String carImageUrl;
            // The first non-empty URL among front, back and profile is shown, and
            // TextUtils.isEmpty treats null and empty strings alike. For example, a null front
            // with a non-empty back uses the back image. If all three are empty, an empty URL is
            // passed on.
            if (!TextUtils.isEmpty(carFront))
                carImageUrl = carFront;
            else {
                if (!TextUtils.isEmpty(carBack))
                    carImageUrl = carBack;
                else {
                    if (!TextUtils.isEmpty(carProfile))
                        carImageUrl = carProfile;
                    else
                        carImageUrl = "";
                }
            }
            // secondOptions, taken from the MyAppliction instance, is passed as the display
            // options for this load.
            ImageLoader.getInstance().displayImage(carImageUrl, hoder.imagevCar, MyAppliction.getInstance().secondOptions);

            hoder.textvCarAttribute.setText("");
            //处理是全款还是贷款
            String moneyType = null;
            int buyType = orderRecordBean.getBuyType();
            // buyType 0 hides the count, monthly and down-payment views; 1 shows and fills them.
            // For example, 24 months, a repayment of 3000 and a down payment of 5 give 24期,
            // 月供3000元 and 5万. Any other value enters neither branch, so those three views keep the
            // recycled holder's visibility and text, and the pay-type label is hidden.
            if (buyType == 0) {
                moneyType = "全款";
                hoder.textvCostCount.setVisibility(View.GONE);
                hoder.textvCostPerMonth.setVisibility(View.GONE);
                hoder.textvFirstPay.setVisibility(View.GONE);
            } else if (buyType == 1) {
                moneyType = "贷款";
                hoder.textvCostCount.setVisibility(View.VISIBLE);
                hoder.textvCostPerMonth.setVisibility(View.VISIBLE);
                hoder.textvFirstPay.setVisibility(View.VISIBLE);
                hoder.textvCostCount.setText(orderRecordBean.getRepaymentMonths() + "期");//贷款月数
                hoder.textvCostPerMonth.setText("月供" + orderRecordBean.getRepayment() + "元");//贷款月供
                hoder.textvFirstPay.setText(orderRecordBean.getDownPayment() + "万");//首付
            }
            if (moneyType != null) {
                hoder.textvPayType.setVisibility(View.VISIBLE);
                hoder.textvPayType.setText(moneyType);
            } else {
                hoder.textvPayType.setVisibility(View.GONE);
            }


            // Example: a car price of 12 shows ￥12万.
            hoder.textvMoney.setText("￥" + orderRecordBean.getCarPrice() + "万");//车价
            // Attributes are joined with two spaces, and capacity and length carry their units.
            // Brand A, type B, capacity 5 and length 4.2 read "A  B  5吨  4.2米".
            StringBuilder attrs = new StringBuilder();
            attrs.append(orderRecordBean.getCarBrand()).append("  ");//品牌
            attrs.append(orderRecordBean.getCarType()).append("  ");//车型
            attrs.append(orderRecordBean.getCarCapacity()).append("吨  ");//载重
            attrs.append(orderRecordBean.getCarLength()).append("米");//车长
            hoder.textvCarAttribute.setText(attrs.toString());
            String createTime = orderRecordBean.getCreateTime();
            hoder.textvTime.setText("预约于"+createTime);
            // The listener is attached to the whole row and passes the bean captured at bind time,
            // not the position.
            hoder.thisView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        clickCallBack.afterClick(orderRecordBean);
                    }

                }
            });
        }
    }

    class ItemHoder extends NormalHolder {
        View thisView;
        @BindView(R.id.imagevCar)
        ImageView imagevCar;
        @BindView(R.id.textvCarAttribute)
        TextView textvCarAttribute;
        @BindView(R.id.textvPayType)
        TextView textvPayType;
        @BindView(R.id.textvCostCount)
        TextView textvCostCount;
        @BindView(R.id.textvFirstPay)
        TextView textvFirstPay;
        @BindView(R.id.textvCostPerMonth)
        TextView textvCostPerMonth;
        @BindView(R.id.textvTime)
        TextView textvTime;
        @BindView(R.id.textvMoney)
        TextView textvMoney;

        public ItemHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Keeps the root row view so bindNormalViewHolder can put the click listener on the
            // entire row.
            this.thisView = itemView;
        }
    }

    public void setOnItemClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack {
        /**
         * Receives the values as an array. The adapter passes a single element, the row's
         * OrderRecordBean.
         */
        void afterClick(Object... values);
    }
}
