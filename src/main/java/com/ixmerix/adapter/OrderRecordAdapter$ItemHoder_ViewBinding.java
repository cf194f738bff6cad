/*
 * ButterKnife binding for OrderRecordAdapter.ItemHoder. The constructor pulls one ImageView and
 * seven TextViews out of an order row into the holder's fields. unbind() sets the same eight
 * fields back to null and drops the holder reference.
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

public class OrderRecordAdapter$ItemHoder_ViewBinding implements Unbinder {
  private OrderRecordAdapter.ItemHoder target;

  @UiThread
  public OrderRecordAdapter$ItemHoder_ViewBinding(OrderRecordAdapter.ItemHoder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row lacks the id or holds a view of another
    // type. The quoted field name appears in that error.
    target.imagevCar = Utils.findRequiredViewAsType(source, R.id.imagevCar, "field 'imagevCar'", ImageView.class);
    target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
    target.textvPayType = Utils.findRequiredViewAsType(source, R.id.textvPayType, "field 'textvPayType'", TextView.class);
    target.textvCostCount = Utils.findRequiredViewAsType(source, R.id.textvCostCount, "field 'textvCostCount'", TextView.class);
    target.textvFirstPay = Utils.findRequiredViewAsType(source, R.id.textvFirstPay, "field 'textvFirstPay'", TextView.class);
    target.textvCostPerMonth = Utils.findRequiredViewAsType(source, R.id.textvCostPerMonth, "field 'textvCostPerMonth'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordAdapter.ItemHoder target = this.target;
    // unbind() may run only once. A second call throws because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevCar = null;
    target.textvCarAttribute = null;
    target.textvPayType = null;
    target.textvCostCount = null;
    target.textvFirstPay = null;
    target.textvCostPerMonth = null;
    target.textvTime = null;
    target.textvMoney = null;
  }
}
