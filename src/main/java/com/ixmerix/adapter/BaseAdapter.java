/*
 * Base for RecyclerView adapters that show a list of data rows followed by one footer row. The
 * footer is always the last position, so the item count is one more than the data size, and
 * position and view type send each row either to the subclass's create and bind methods or to the
 * footer's. refreshData replaces the rows and loadMoreData appends them; both record whether more
 * data can come, which decides the footer's blank page and the end-of-data toast.
 */
package com.ixmerix.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private int normalType = 0;
    private int footType = 1;
    protected Context context;
    public List<T> dataList;
    private boolean hasMore;
    public OnItemClickListener mOnItemClickListener;

    public BaseAdapter() {
        dataList = new ArrayList<>();
        // Starts true so an adapter with no data yet shows no blank page before the first load.
        hasMore = true;
        context = MyAppliction.getMContext();
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one item, the footer.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return footType;
        } else {
            return normalType;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type but the footer's makes a normal holder, so subclasses may give rows types of
        // their own; an override must still return the base type for the footer position.
        if (viewType != footType) {
            return onCreateNormalViewHolder(parent, viewType);
        } else {
            return onCreateFootViewHolder(parent,viewType);
        }
    }

    protected abstract NormalHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

    public RecyclerView.ViewHolder onCreateFootViewHolder(ViewGroup parent, int viewType) {
        View footView;
        FootHolder holder;
        footView = LayoutInflater.from(context).inflate(R.layout.common_layout_refresh_foot, null);
        holder = new FootHolder(footView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == getItemCount() - 1) {
            FootHolder footHolder = (FootHolder) holder;
            // Hidden first because a reused footer may still show it from an earlier bind.
            footHolder.blankImg.setVisibility(View.GONE);
            // Blank page only when nothing more to load and the list is empty
            if (!hasMore && dataList.size() <= 0) {
                footHolder.blankImg.setVisibility(View.VISIBLE);
            }
        } else {
            bindNormalViewHolder(holder, position);
        }

    }

    protected abstract void bindNormalViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Clears this adapter's list before copying, so the argument must not be that same list, or
     * its rows would be lost.
     */
    public  void refreshData(List<T> dataList, boolean hasMore) {
        this.dataList.clear();
        if (!dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void loadMoreData(List<T> dataList, boolean hasMore) {
        // Adds to the rows already shown; an empty page only updates hasMore.
        if (!dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
        // The toast, which says there is no more data, appears on every call that ends the data,
        // even one that added rows.
        if (!hasMore) {
            Utils.getInstance().showCenterToast("没有更多数据了!", Toast.LENGTH_SHORT);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(String... strings);
    }

    /**
     * Base for every data-row holder, since onCreateNormalViewHolder must return this type.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {

        public NormalHolder(View itemView) {
            super(itemView);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {

        TextView tips;
        RelativeLayout relTip;
        RelativeLayout blankImg;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.textv_refresh_foot);
            relTip = (RelativeLayout) itemView.findViewById(R.id.rel_tip);
            blankImg = (RelativeLayout) itemView.findViewById(R.id.rel_invest_blank_page);

        }
    }
}
