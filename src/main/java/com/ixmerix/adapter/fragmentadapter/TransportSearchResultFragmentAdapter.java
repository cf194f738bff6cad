/*
 * Shows transport search results in a RecyclerView through BaseAdapter, with one layout and one
 * holder for every data row. onCreateNormalViewHolder inflates the row. bindNormalViewHolder reads
 * the item at the position as SearchResultTransportInfoBean.Data, copies its fields into the
 * holder and sets two click handlers. The phone icon calls the listing's number through the app's
 * Utils, and a tap on the row passes the listing id to the item click listener inherited from
 * BaseAdapter. No constructor sets the list here; the rows read the inherited dataList.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.constraint.ConstraintLayout;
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
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.bean.SearchResultTransportInfoBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

public class TransportSearchResultFragmentAdapter<T> extends BaseAdapter<T> {
    @Override
    protected NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves adding
        // the view to the RecyclerView.
        View view = LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_transport_message_search_result_page, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        final  ViewHolder viewHolder = (ViewHolder) holder;
        // Every item is cast to SearchResultTransportInfoBean.Data whatever T is, so a list of
        // another type fails here with ClassCastException.
        viewHolder.textvBeginPlace.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getAddressStart());
        viewHolder.textvEndPlace.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getAddressEnd());


        // The listener keeps the position from bind time and reads the list only when tapped, so
        // it gets whatever item sits at that index at tap time.
        viewHolder.imageCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This Utils is the app's own class from com.ixmerix.utils, as the import shows,
                // not ButterKnife's.
                Utils.getInstance().CallPhone(((SearchResultTransportInfoBean.Data)dataList.get(position)).getUserTel());
            }
        });

        viewHolder.carLength.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getCarLength());
        viewHolder.carriage.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getCarType());


        viewHolder.goodsWeight.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getGoodsType());
        viewHolder.weight.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getGoodsWeight());
        viewHolder.textvItemTip.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getRemark());


        // The shared ImageLoader loads the shipper's photo from its URL into the header view.
        ImageLoader.getInstance().displayImage(((SearchResultTransportInfoBean.Data)dataList.get(position)).getShipperPhotoUrl(),viewHolder.imageItemHeader);

        viewHolder.userName.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getShipperName());
        viewHolder.publishData.setText(((SearchResultTransportInfoBean.Data)dataList.get(position)).getColCreateTime());

        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mOnItemClickListener comes from BaseAdapter and is called without a null check,
                // so one must be set before rows are tapped. Like the phone handler, this reads
                // the list at tap time using the bind-time position.
                mOnItemClickListener.itemClick((((SearchResultTransportInfoBean.Data) dataList.get(position)).getId()));
            }
        });
    }

    /**
     * ButterKnife.bind fills all twelve annotated fields in the constructor. The class is an inner
     * class, so each holder belongs to one adapter instance.
     */
    protected  class ViewHolder extends BaseAdapter<T>.NormalHolder
    {
        @BindView(R.id.textvBeginPlace)
        TextView textvBeginPlace;
        @BindView(R.id.textvEndPlace)
        TextView textvEndPlace;
        @BindView(R.id.imageCallPhone)
        ImageView imageCallPhone;
        @BindView(R.id.carLength)
        TextView carLength;
        @BindView(R.id.carriage)
        TextView carriage;
        @BindView(R.id.goodsWeight)
        TextView goodsWeight;
        @BindView(R.id.weight)
        TextView weight;
        @BindView(R.id.textvItemTip)
        TextView textvItemTip;
        @BindView(R.id.imageItemHeader)
        ImageView imageItemHeader;
        @BindView(R.id.userName)
        TextView userName;
        @BindView(R.id.publishData)
        TextView publishData;
        @BindView(R.id.root)
        ConstraintLayout root;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
