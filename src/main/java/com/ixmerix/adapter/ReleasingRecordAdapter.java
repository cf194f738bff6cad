/*
 * Lists a user's published second-hand cars. Each row shows a photo, a one-line summary, an
 * optional place and purchase time, the mileage and the number of viewing bookings. Rows are
 * inflated from layout_fragment_releasing_list_item into ItemHoder, whose views ButterKnife binds.
 * bindNormalViewHolder reads each SecondCarListBean from the base class's dataList. Taps on the
 * row are reported through the ButtonCallBack set with setButtonCallBack, carrying the car's id as
 * a string.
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
import com.ixmerix.bean.SecondCarListBean;
import com.ixmerix.utils.MyAppliction;

public class ReleasingRecordAdapter extends BaseAdapter {

    /**
     * 一键看车点击事件
     */
    public interface ButtonCallBack {
        /**
         * Receives the car id as text, built by prefixing an empty string to the bean's id.
         */
        void onOneKeyLook(String bianhao);

    }
    /**
     * This is read at tap time, so a callback set after binding still receives clicks. While it is
     * null, taps do nothing.
     */
    ButtonCallBack buttonCallBack;
    public void setButtonCallBack(ButtonCallBack buttonCallBack) {
        this.buttonCallBack = buttonCallBack;
    }

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHoder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_fragment_releasing_list_item,viewGroup,false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left untouched.
        if(viewHolder instanceof ItemHoder) {
            final SecondCarListBean bean = ((SecondCarListBean) dataList.get(position));
            ItemHoder itemHoder= (ItemHoder) viewHolder;
            ImageLoader.getInstance().displayImage(bean.getCarFront(), itemHoder.imagevCar, MyAppliction.getInstance().secondOptions);
            // With brand X, type Y, capacity 10 and length 6.8, the summary reads "X Y 10吨 6.8米",
            // giving tonnes and then metres.
            itemHoder.textvCarAttribute.setText(bean.getCarBrand() + " " + bean.getCarType() + " " + bean.getCarCapacity() + "吨 " + bean.getCarLength()+"米");
            // Visibility is set in both branches because holders are reused: a view hidden for an
            // earlier row with no address must be shown again.
            if(TextUtils.isEmpty(bean.getCarAddress())){
                itemHoder.textvBuyPlace.setVisibility(View.GONE);
            }else {
                itemHoder.textvBuyPlace.setVisibility(View.VISIBLE);
                itemHoder.textvBuyPlace.setText(bean.getCarAddress());
            }
            if(TextUtils.isEmpty(bean.getCarBuyTime())){
                itemHoder.textvBuyTime.setVisibility(View.GONE);
            }else {
                itemHoder.textvBuyTime.setVisibility(View.VISIBLE);
                itemHoder.textvBuyTime.setText(bean.getCarBuyTime());
            }
            itemHoder.textvRunDistance.setText(bean.getCarMileage() + "公里");
            itemHoder.textvOrderPeoples.setText("已有" + bean.getSumCount() + "人预约看车");
            // The viewing button is always hidden here, which leaves the row click below as the
            // visible route to the same callback.
            itemHoder.textvOneKeyLook.setVisibility(View.GONE);
            itemHoder.textvOneKeyLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(buttonCallBack!=null){
                        buttonCallBack.onOneKeyLook("" + bean.getId());
                    }
                }
            });
            itemHoder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(buttonCallBack!=null){
                        buttonCallBack.onOneKeyLook("" + bean.getId());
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
        @BindView(R.id.textvBuyPlace)
        TextView textvBuyPlace;
        @BindView(R.id.textvBuyTime)
        TextView textvBuyTime;
        @BindView(R.id.textvRunDistance)
        TextView textvRunDistance;
        @BindView(R.id.textvOrderPeoples)
        TextView textvOrderPeoples;
        @BindView(R.id.textvOneKeyLook)
        TextView textvOneKeyLook;


        public ItemHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            thisView = itemView;
        }
    }
}
