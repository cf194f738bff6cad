/*
 * Shows a list of start and end addresses, one row per item, plus a footer row. Rows are inflated
 * from adapter_recommond and bound by ButterKnife into ViewHolder. bindNormalViewHolder reads each
 * item from the base class's dataList as a TransportMessageCommonBodyBean. When the add image is
 * tapped, it passes both addresses to the base class's item-click listener.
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
import com.ixmerix.bean.TransportMessageCommonBodyBean;
import com.ixmerix.utils.MyAppliction;

public class RecommendAdapter<T> extends BaseAdapter<T>  {

	@Override
	protected NormalHolder onCreateNormalViewHolder(ViewGroup view, int viewType) {
		return new ViewHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.adapter_recommond, view,false));
	}

	@Override
	protected void bindNormalViewHolder(RecyclerView.ViewHolder holder, final int position) {
		ViewHolder viewHolder = (ViewHolder) holder;
		// Items are cast to TransportMessageCommonBodyBean whatever T is, so the list must hold
		// only that type.
		viewHolder.textViewsStareAddress.setText(((TransportMessageCommonBodyBean) dataList.get(position)).getBeginAddress());
		
		viewHolder.textViewEndAddress.setText(((TransportMessageCommonBodyBean) dataList.get(position)).getEndAddredd());
		
		viewHolder.imageAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mOnItemClickListener!=null){
					// The item is read from dataList at the index captured when the row was bound.
					// The listener is checked at tap time, so it may be set after binding.
					mOnItemClickListener.itemClick(((TransportMessageCommonBodyBean) dataList.get(position)).getBeginAddress(),((TransportMessageCommonBodyBean) dataList.get(position)).getEndAddredd());
				}
			}
		});
	}

	@Override
	public RecyclerView.ViewHolder onCreateFootViewHolder(ViewGroup parent, int viewType) {
		return new BaseAdapter.FootHolder(LayoutInflater.from(MyAppliction.getMContext()).inflate(R.layout.common_layout_refresh_foot, parent, false));
	}
	class ViewHolder extends BaseAdapter<T>.NormalHolder{
		@BindView(R.id.textViews_stare_address)
		TextView textViewsStareAddress;
		@BindView(R.id.Separation_line)
		TextView SeparationLine;
		@BindView(R.id.textViewEndAddress)	
		TextView textViewEndAddress;
		@BindView(R.id.imageAdd)
		ImageView imageAdd;
		public ViewHolder(View itemView) {
			super(itemView);
			// ButterKnife.bind fills the annotated fields through
			// RecommendAdapter$ViewHolder_ViewBinding.
			ButterKnife.bind(this, itemView);
		}
		
	}
	
	
}
