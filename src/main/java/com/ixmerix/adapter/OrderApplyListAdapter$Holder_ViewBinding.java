/*
 * ButterKnife binding for OrderApplyListAdapter.Holder. The constructor takes two ImageViews and
 * four TextViews from the row view into the holder, and unbind() nulls all six fields and forgets
 * the holder.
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

public class OrderApplyListAdapter$Holder_ViewBinding implements Unbinder {
  private OrderApplyListAdapter.Holder target;

  @UiThread
  public OrderApplyListAdapter$Holder_ViewBinding(OrderApplyListAdapter.Holder target,
      View source) {
    this.target = target;

    // These ids must exist in every layout that Holder is built from, whether the top, center or
    // bottom item layout. Otherwise the lookup throws IllegalStateException.
    target.imagevHeader = Utils.findRequiredViewAsType(source, R.id.imagevHeader, "field 'imagevHeader'", ImageView.class);
    target.textvApplyPersonName = Utils.findRequiredViewAsType(source, R.id.textvApplyPersonName, "field 'textvApplyPersonName'", TextView.class);
    target.textvPayType = Utils.findRequiredViewAsType(source, R.id.textvPayType, "field 'textvPayType'", TextView.class);
    target.textvPayTimes = Utils.findRequiredViewAsType(source, R.id.textvPayTimes, "field 'textvPayTimes'", TextView.class);
    target.textvFirstPay = Utils.findRequiredViewAsType(source, R.id.textvFirstPay, "field 'textvFirstPay'", TextView.class);
    target.imageCallPhone = Utils.findRequiredViewAsType(source, R.id.imageCallPhone, "field 'imageCallPhone'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderApplyListAdapter.Holder target = this.target;
    // Calling unbind() a second time throws here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevHeader = null;
    target.textvApplyPersonName = null;
    target.textvPayType = null;
    target.textvPayTimes = null;
    target.textvFirstPay = null;
    target.imageCallPhone = null;
  }
}
