/*
 * RecyclerView holder with no fields or binding, for rows that only show their inflated view.
 */
package com.ixmerix.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View view) {
        super(view);
    }
}
