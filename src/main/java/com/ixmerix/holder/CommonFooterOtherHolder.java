/*
 * RecyclerView row holder for a list footer that binds three public views from the item layout: a
 * blank-page container, a tip container and a footer text view. ButterKnife binds them in the
 * constructor, so the fields are set once the holder exists.
 */
package com.ixmerix.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmerix.R;

/**
 * 监听刷新， 同时带空页面刷新
 */

public class CommonFooterOtherHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rel_invest_blank_page)
    public RelativeLayout mRelBlank;
    @BindView(R.id.rel_tip)
    public RelativeLayout mRelTip;
    @BindView(R.id.textv_refresh_foot)
    public TextView mTextvFoot;

    public CommonFooterOtherHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
