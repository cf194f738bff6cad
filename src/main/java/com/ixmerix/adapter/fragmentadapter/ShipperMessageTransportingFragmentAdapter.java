/*
 * Shows the shipper's listings that are being transported, with one holder class per row and a
 * separate layout for the first row. getItemViewType sets the shared positionFlag and returns it
 * as the type, and onCreateNormalViewHolder maps -1 to the top layout. bindNormalViewHolder fills
 * the row from its ShipperInfoListBean and attaches one click listener to four views. Message and
 * phone taps open a messaging app or place a call through the Activity given to the constructor.
 * Cancel and complete taps go to the CancelFinishCallBack set by setmCancelFinishCallBackListener.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.utils.AuthorityUtils;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class ShipperMessageTransportingFragmentAdapter extends BaseAdapter {
    /**
     * -1 marks the top row. getItemViewType sets this flag and returns it as the row's type.
     */
    int positionFlag = -1;
    CancelFinishCallBack mCancelFinishCallBack;
    /**
     * Used to start the SMS and call intents and to request the call permission.
     */
    Activity activity;

    public ShipperMessageTransportingFragmentAdapter(Activity activity, List<ShipperInfoListBean> dataList)
    {
        this.activity = activity;
        this.dataList = dataList;
    }
    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are bound to ItemHolder, so the top layout needs every id the holder binds.
        if (viewType == -1)
        {
            return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_shipper_transporting_item_top, parent, false));
        }
        else
        {
            return new ItemHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.layout_activity_shipper_transporting_item, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row's type is its flag, so a top holder is recycled only into the top row. The
        // footer keeps the base class's type.
        if (position == 0)
        {
            // positionFlag is overwritten on each call, so it holds only the type of the last
            // position asked about, not a value per row.
            positionFlag =-1;
        }
        else {
            positionFlag =0;
        }
        // For a list of 3, positions 0, 1 and 2 give -1, 0 and 0, and position 3 gets the base
        // class's type. With an empty list, even position 0 gets the base type.
        return position < dataList.size() ? positionFlag : super.getItemViewType(position);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
         final  ItemHolder bodyHolder= (ItemHolder) holder;
        // The cast assumes every item is a ShipperInfoListBean; any other type throws
        // ClassCastException here.
        final  ShipperInfoListBean bean = (ShipperInfoListBean) dataList.get(position);
        bodyHolder.textvBeginAddress.setText(bean.getAddressStart());
        bodyHolder.textvEndAddress.setText(bean.getAddressEnd());
        bodyHolder.textvTime.setText(bean.getColCreateTime());
        bodyHolder.textvGoodName.setText(bean.getGoodsType());
        //默认单位是元
        bodyHolder.textvMoney.setText("￥"+bean.getGoodsMoney());
        // For example, weight 12 shows "12吨" and cube 30 shows "30方"; a null value shows as the
        // text null.
        bodyHolder.textvGoodWeight.setText(bean.getGoodsWeight()+"吨");
        bodyHolder.textvGoodVolume.setText(bean.getGoodsCube()+"方");
        // The shared ImageLoader loads the driver's photo from its URL into the header view.
        ImageLoader.getInstance().displayImage(bean.getDriverPhotoUrl(),bodyHolder.imagevHeader);
        // Appending an empty string turns a null name into the text null rather than passing null
        // to setText.
        bodyHolder.textvPersonName.setText(bean.getDriverName()+"");
        // The id and phone number are read here and captured by the listener, so taps act on the
        // row most recently bound to this holder.
        final Integer id = bean.getId();
        Integer carriageId = bean.getCarriageId();
        final  String phoneNumber = bean.getUserTel();

         // One listener serves all four views and tells them apart by identity against this
         // holder's fields. A view that matches none of them does nothing.
         View.OnClickListener clickListener = new View.OnClickListener() {
             @SuppressLint("MissingPermission")
             @Override
            public void onClick(View view) {
                 if (view == bodyHolder.imageMessage){
                 // The smsto URI opens a messaging app with the number filled in; sending is left
                 // to the user.
                 Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
                 activity.startActivity(intent);
             }else if (view == bodyHolder.imagePhone){
                 // ACTION_CALL places the call directly, which is why the CALL_PHONE permission is
                 // checked first.
                 Intent intent = new Intent(Intent.ACTION_CALL);
                 Uri data = Uri.parse("tel:" + phoneNumber);
                 intent.setData(data);
                 if (!AuthorityUtils.getAuthorityUtils().checkHasAuthority(MyAppliction.getMContext(), Manifest.permission.CALL_PHONE)){
                     // Without the permission, only the request is made, with request code 0. The
                     // call is not placed, so the user has to tap again after granting it.
                     AuthorityUtils.getAuthorityUtils().requestAuthority(activity, new String[]{Manifest.permission.CALL_PHONE}, 0);
                 }else {
                     activity.startActivity(intent);
                 }
             }else if (view == bodyHolder.buttonCacelTransport){
                 if (mCancelFinishCallBack != null)
                 {
                     // Appending an empty string turns the Integer into text, so 57 becomes "57"
                     // and a null id becomes "null".
                     mCancelFinishCallBack.onCancel(id+"");
                 }
             }else if (view == bodyHolder.buttonComplete){
                 if (mCancelFinishCallBack != null)
                 {
                     mCancelFinishCallBack.onFinish(id+"");
                 }
             }
            }
        };
        // These listeners are set on every bind, replacing those left from the holder's previous
        // row. On buttonComplete this also replaces the debounced listener set by the view
        // binding, so the holder's empty onClick is not reached once a row is bound.
        bodyHolder.imageMessage.setOnClickListener(clickListener);
        bodyHolder.imagePhone.setOnClickListener(clickListener);
        bodyHolder.buttonCacelTransport.setOnClickListener(clickListener);
        bodyHolder.buttonComplete.setOnClickListener(clickListener);
    }

    public void setmCancelFinishCallBackListener(CancelFinishCallBack mCancelFinishCallBack)
    {
        this.mCancelFinishCallBack = mCancelFinishCallBack;
    }
    class ItemHolder extends BaseAdapter.NormalHolder{
        @BindView(R.id.buttonComplete)
        Button buttonComplete;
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
        @BindView(R.id.imageMessage)
        ImageView imageMessage;
        @BindView(R.id.imagePhone)
        ImageView imagePhone;
        @BindView(R.id.imagevHeader)
        ImageView imagevHeader;
        @BindView(R.id.buttonCacelTransport)
        Button buttonCacelTransport;
        @BindView(R.id.textvPersonName)
        TextView textvPersonName;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Runs only through the binding's listener, which bindNormalViewHolder replaces;
         * completion is handled there instead.
         */
        @OnClick({R.id.buttonComplete})
        public void onClick() {
        }
    }

    /**
     * Both methods receive the listing id as text; onCancel comes from the cancel button and
     * onFinish from the complete button.
     */
    public  interface  CancelFinishCallBack{
        void onCancel(String string);
        void onFinish(String sting);
    }
}
