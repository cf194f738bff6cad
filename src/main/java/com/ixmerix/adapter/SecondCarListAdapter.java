/*
 * Shows the second-hand car listing, one row per SecondCarListBean taken from the base class's
 * dataList. bindNormalViewHolder picks the first available photo. It hides the place,
 * purchase-time and mileage views when their values are empty, and fills in the price, contact
 * name and a summary of brand, type, capacity and length. Tapping a row passes the car id and its
 * owner's user id, as strings, to the base class's item-click listener.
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

public class SecondCarListAdapter extends BaseAdapter {

    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_second_car_list_item,viewGroup,false));
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The casts assume every item in dataList is a SecondCarListBean and every holder is an
        // ItemHolder.
        final SecondCarListBean dateBean=(SecondCarListBean)dataList.get(position);
        ItemHolder itemHolder=(ItemHolder)viewHolder;
        //1 图片: 依次取车前、车后、侧面、驾驶室
        String imgURL=dateBean.getCarFront();
        // The first non-empty photo of front, back, profile and cab wins. For example, with front
        // empty and back set, the back photo is shown. If all four are empty, imgURL keeps the
        // front value it started with.
        if(!TextUtils.isEmpty(dateBean.getCarFront())){
            imgURL=dateBean.getCarFront();
        }else if(!TextUtils.isEmpty(dateBean.getCarBack())){
            imgURL=dateBean.getCarBack();
        }else if(!TextUtils.isEmpty(dateBean.getCarProfile())){
            imgURL=dateBean.getCarProfile();
        }else if(!TextUtils.isEmpty(dateBean.getCarCab())){
            imgURL=dateBean.getCarCab();
        }
        ImageLoader.getInstance().displayImage(imgURL,itemHolder.imagevCar, MyAppliction.getInstance().secondOptions);
        //2 购买地点
        String  buyPlace=dateBean.getCarAddress();
        // Both branches set visibility because a reused holder may still be hidden from an earlier
        // row that had no place.
        if(!TextUtils.isEmpty(buyPlace)){
            itemHolder.textvBuyPlace.setVisibility(View.VISIBLE);
            itemHolder.textvBuyPlace.setText(buyPlace);
        }else{
            itemHolder.textvBuyPlace.setVisibility(View.GONE);
        }

        //3 购买时间
        String buyTime=dateBean.getCarBuyTime();
        if(!TextUtils.isEmpty(buyTime)){
            itemHolder.textvBuyTime.setVisibility(View.VISIBLE);
            itemHolder.textvBuyTime.setText(buyTime);
        }else{
            itemHolder.textvBuyTime.setVisibility(View.GONE);
        }
        //4 公里数
        if(!TextUtils.isEmpty(dateBean.getCarMileage())){
            itemHolder.textvRunDistance.setVisibility(View.VISIBLE);
            // Mileage is counted in units of ten thousand kilometres, so a value of 3.5 displays
            // as 3.5万公里, meaning 35,000 km.
            itemHolder.textvRunDistance.setText(dateBean.getCarMileage()+"万公里");
        }else{
            itemHolder.textvRunDistance.setVisibility(View.GONE);
        }
        //5 多少钱
        itemHolder.textvMoney.setText(dateBean.getCarPrice()+"万");
        //6 车主姓名
        itemHolder.textvOwnerName.setText(dateBean.getCarContact());

        //7 车辆属性
        itemHolder.textvCarAttribute.setText(dateBean.getCarBrand()+" "+dateBean.getCarType()+" "+dateBean.getCarCapacity()+"吨 "+dateBean.getCarLength()+"米");
        // This reads itemView through the holder's own field, which holds the same root view as
        // the base holder's itemView.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.itemClick(String.valueOf(dateBean.getId()),String.valueOf(dateBean.getUserId()));
                }
            }
        });
    }

    class ItemHolder extends NormalHolder {
        /**
         * This field hides RecyclerView.ViewHolder's itemView. The constructor assigns it the same
         * view passed to super, so both names point at one row.
         */
        View itemView;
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
        @BindView(R.id.textvOwnerName)
        TextView textvOwnerName;
        @BindView(R.id.textvMoney)
        TextView textvMoney;

        public ItemHolder(View view){
            super(view);
            itemView=view;
            ButterKnife.bind(this,itemView);
        }
    }
}
