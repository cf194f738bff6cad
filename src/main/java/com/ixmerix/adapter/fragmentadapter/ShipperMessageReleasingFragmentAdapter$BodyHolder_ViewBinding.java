/*
 * Fills a row holder's view fields from its inflated row and later clears them again. The
 * constructor looks up each view by id under the given root and assigns it to the matching holder
 * field. unbind drops those references and the stored holder, and it may run only once per
 * binding.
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

public class ShipperMessageReleasingFragmentAdapter$BodyHolder_ViewBinding implements Unbinder {
  private ShipperMessageReleasingFragmentAdapter.BodyHolder target;

  @UiThread
  public ShipperMessageReleasingFragmentAdapter$BodyHolder_ViewBinding(
      ShipperMessageReleasingFragmentAdapter.BodyHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type.
    // BodyHolder is used for both the top and the normal layout, so both must contain every one of
    // these ids.
    target.buttonLook = Utils.findRequiredViewAsType(source, R.id.buttonLook, "field 'buttonLook'", Button.class);
    target.textvBeginAddress = Utils.findRequiredViewAsType(source, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    target.textvEndAddress = Utils.findRequiredViewAsType(source, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    // The divider is kept as a plain View, so no type check applies to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textvGoodName = Utils.findRequiredViewAsType(source, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.textvBillStates = Utils.findRequiredViewAsType(source, R.id.textvBillStates, "field 'textvBillStates'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(source, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvGoodVolume = Utils.findRequiredViewAsType(source, R.id.textvGoodVolume, "field 'textvGoodVolume'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperMessageReleasingFragmentAdapter.BodyHolder target = this.target;
    // The holder is read into a local before the field is cleared, so a second unbind throws here
    // instead of clearing fields on a null holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLook = null;
    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.textvTime = null;
    target.line = null;
    target.textvGoodName = null;
    target.textvMoney = null;
    target.textvBillStates = null;
    target.textvGoodWeight = null;
    target.textvGoodVolume = null;
  }
}
