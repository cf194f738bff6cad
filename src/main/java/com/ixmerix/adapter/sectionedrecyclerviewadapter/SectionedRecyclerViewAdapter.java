/*
 * Flattens sections into one run of adapter positions: an optional top header, then for each
 * section an optional header, its items and an optional footer, and always one final footer row.
 * Subclasses supply counts and create and bind each kind of row. locate maps a position to its
 * kind, section and offsets, and getItemViewType, onBindViewHolder and isItem all go through it,
 * so it must agree with getItemCount on the same hooks. The footer is told whether more data may
 * load from loadStatus, which changeMoreStatus sets. Item clicks report the section and the item's
 * index among all items.
 */
package com.ixmerix.adapter.sectionedrecyclerviewadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 分组列表：[头部] + 每组([组头] + 条目 + [组尾]) + 底部加载更多
 */
public abstract class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are the only values getItemViewType returns, so onCreateViewHolder receives one
     * of these five.
     */
    protected static final int TYPE_HEADER = -1;
    protected static final int TYPE_SECTION_HEADER = -2;
    protected static final int TYPE_ITEM = -3;
    protected static final int TYPE_SECTION_FOOTER = -4;
    protected static final int TYPE_FOOTER = -5;

    /**
     * 底部状态：0 可加载更多，1 加载中，2 没有更多
     */
    private int loadStatus = 0;
    private OnItemClickListener onItemClickListener;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected boolean hasHeader() {
        return false;
    }

    protected boolean hasHeaderInSection(int section) {
        return false;
    }

    protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    /**
     * getItemCount always counts a footer, and counts a header when hasHeader is true. These
     * default null holders are therefore expected to be replaced by subclasses whenever those rows
     * exist, because RecyclerView does not accept a null holder.
     */
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position);

    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    }

    protected void onBindFooterOtherViewHolder(RecyclerView.ViewHolder holder, boolean isHasMoreData) {
    }

    /**
     * 返回 {类型, 组, 组内位置, 全部条目中的位置}
     */
    private int[] locate(int position) {
        int p = position;
        if (hasHeader()) {
            if (p == 0) return new int[]{TYPE_HEADER, -1, -1, -1};
            p--;
        }
        int items = 0;
        // Section hooks are called again on every lookup, so each lookup costs time in proportion
        // to the number of sections.
        for (int s = 0; s < getSectionCount(); s++) {
            if (hasHeaderInSection(s)) {
                if (p == 0) return new int[]{TYPE_SECTION_HEADER, s, -1, -1};
                p--;
            }
            int count = getItemCountForSection(s);
            if (p < count) return new int[]{TYPE_ITEM, s, p, items + p};
            p -= count;
            items += count;
            if (hasFooterInSection(s)) {
                if (p == 0) return new int[]{TYPE_SECTION_FOOTER, s, -1, -1};
                p--;
            }
        }
        // Any position past the last section row, including an out-of-range one, is reported as
        // the footer.
        return new int[]{TYPE_FOOTER, -1, -1, -1};
    }

    public boolean isItem(int position) {
        return locate(position)[0] == TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Starts at 1 for the bottom footer, or 2 when there is also a top header. In the locate
        // example the total is 2 + 3 + 4 = 9, so positions run from 0 to 8.
        int count = hasHeader() ? 2 : 1;
        for (int s = 0; s < getSectionCount(); s++) {
            count += getItemCountForSection(s) + (hasHeaderInSection(s) ? 1 : 0) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[0];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click listener captures this array, so a click reports the location the row had when
        // it was last bound.
        final int[] at = locate(position);
        switch (at[0]) {
            case TYPE_HEADER:
                onBindHeaderViewHolder(holder);
                break;
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder(holder, at[1]);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder(holder, at[1]);
                break;
            case TYPE_FOOTER:
                // Status 0 or 1 gives true; only status 2 tells the footer that there is no more
                // data.
                onBindFooterOtherViewHolder(holder, loadStatus != 2);
                break;
            default:
                onBindItemViewHolder(holder, at[1], at[2]);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(at[1], at[3]);
                        }
                    }
                });
        }
    }

    /**
     * 改变底部状态并刷新底部
     */
    public void changeMoreStatus(int status) {
        loadStatus = status;
        // The footer is always the last position, so only that row is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position 为该条目在所有条目中的位置
         */
        void onItemClick(int section, int position);
    }
}
