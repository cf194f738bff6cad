/*
 * Connects the six views of a CommendAdapter row to a CommendAdapter.ViewHolder. The constructor
 * finds each view by id in the row and assigns it, and unbind drops the holder and nulls those
 * fields. The row root is looked up as a ConstraintLayout, so the layout must use that type for
 * that id.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class CommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommendAdapter.ViewHolder target;

  @UiThread
  public CommendAdapter$ViewHolder_ViewBinding(CommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing id or wrong view type. The
    // exception names that field, and the later fields stay unset.
    target.textViewBegin = Utils.findRequiredViewAsType(source, R.id.textViewBegin, "field 'textViewBegin'", TextView.class);
    target.textViewEnd = Utils.findRequiredViewAsType(source, R.id.textViewEnd, "field 'textViewEnd'", TextView.class);
    target.textvTips = Utils.findRequiredViewAsType(source, R.id.textvTips, "field 'textvTips'", TextView.class);
    target.ImageIn = Utils.findRequiredViewAsType(source, R.id.ImageIn, "field 'ImageIn'", ImageView.class);
    target.textvCount = Utils.findRequiredViewAsType(source, R.id.textvCount, "field 'textvCount'", TextView.class);
    target.lineRecommdNtransportInfoRoot = Utils.findRequiredViewAsType(source, R.id.line_recommd_ntransport_info_root, "field 'lineRecommdNtransportInfoRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommendAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBegin = null;
    target.textViewEnd = null;
    target.textvTips = null;
    target.ImageIn = null;
    target.textvCount = null;
    target.lineRecommdNtransportInfoRoot = null;
  }
}
