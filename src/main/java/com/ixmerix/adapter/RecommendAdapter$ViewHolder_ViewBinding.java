/*
 * Connects the four views of a recommended-route row to the holder's fields, and later releases
 * them. The constructor looks up each view by id in the inflated row and stores it on the target
 * holder. unbind clears those fields and the stored target, so it can run only once per binding.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.ViewHolder target;

  @UiThread
  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the row layout lacks that id or holds
    // a different view type there.
    target.textViewsStareAddress = Utils.findRequiredViewAsType(source, R.id.textViews_stare_address, "field 'textViewsStareAddress'", TextView.class);
    target.SeparationLine = Utils.findRequiredViewAsType(source, R.id.Separation_line, "field 'SeparationLine'", TextView.class);
    target.textViewEndAddress = Utils.findRequiredViewAsType(source, R.id.textViewEndAddress, "field 'textViewEndAddress'", TextView.class);
    target.imageAdd = Utils.findRequiredViewAsType(source, R.id.imageAdd, "field 'imageAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewsStareAddress = null;
    target.SeparationLine = null;
    target.textViewEndAddress = null;
    target.imageAdd = null;
  }
}
