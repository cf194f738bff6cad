/*
 * RecyclerView holder base whose subclasses fill their row from one item of type T in bindHolder.
 */
package com.ixmerix.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class TypeAbstractViewHolder<T> extends RecyclerView.ViewHolder {

    public TypeAbstractViewHolder(View view) {
        super(view);
    }

    public abstract void bindHolder(T t);
}
