/*
 * Tells a GridLayoutManager that item rows take one column and every other row kind takes the full
 * span count, using the adapter's isItem. It is meant for the same layout manager passed in here.
 */
package com.ixmerix.adapter.sectionedrecyclerviewadapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * 头部、组头、组尾和底部占满一行，条目占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // With 4 spans, an item gets 1 and a header, section header, section footer or footer gets
        // 4. Each call runs the adapter's locate walk.
        return adapter.isItem(position) ? 1 : layoutManager.getSpanCount();
    }
}
