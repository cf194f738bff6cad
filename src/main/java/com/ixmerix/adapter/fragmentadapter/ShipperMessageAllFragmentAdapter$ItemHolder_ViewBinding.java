/*
 * Binds the nine view fields of a shipper message row holder to views looked up by id, and later
 * clears them. Both layouts used for that holder go through this class, so each must contain every
 * id. unbind works once: it detaches the holder first, then nulls each field so the row's views
 * are no longer referenced.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ShipperMessageAllFragmentAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind. A second unbind call finds null and throws.
   */
  private ShipperMessageAllFragmentAdapter.ItemHolder target;

  @UiThread
  public ShipperMessageAllFragmentAdapter$ItemHolder_ViewBinding(
      ShipperMessageAllFragmentAdapter.ItemHolder target, View view) {
    this.target = target;

    // A lookup throws if the view is absent or not of the requested type, and the error names the
    // field from the quoted text. A broken layout therefore fails when the holder is created, not
    // at bind time.
    target.textvBeginAddress = Utils.findRequiredViewAsType(view, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    target.textvEndAddress = Utils.findRequiredViewAsType(view, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(view, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvGoodName = Utils.findRequiredViewAsType(view, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(view, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvGoodVolume = Utils.findRequiredViewAsType(view, R.id.textvGoodVolume, "field 'textvGoodVolume'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(view, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.textvBillStates = Utils.findRequiredViewAsType(view, R.id.textvBillStates, "field 'textvBillStates'", TextView.class);
    // The only clickable view. The adapter sets its listener on each bind.
    target.buttonLook = Utils.findRequiredViewAsType(view, R.id.buttonLook, "field 'buttonLook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperMessageAllFragmentAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.textvTime = null;
    target.textvGoodName = null;
    target.textvGoodWeight = null;
    target.textvGoodVolume = null;
    target.textvMoney = null;
    target.textvBillStates = null;
    target.buttonLook = null;
  }
}
