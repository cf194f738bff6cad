/*
 * ButterKnife binding for MyBillAdapter.BodyHolder. The constructor finds ten views in one waybill
 * row and writes them into the holder, and unbind() clears the same ten fields and drops its
 * reference to the holder.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MyBillAdapter$BodyHolder_ViewBinding implements Unbinder {
  private MyBillAdapter.BodyHolder target;

  @UiThread
  public MyBillAdapter$BodyHolder_ViewBinding(MyBillAdapter.BodyHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is missing from the row or the
    // view has a different type. The field is named in the message.
    target.textvBeginAddress = Utils.findRequiredViewAsType(source, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    target.textvEndAddress = Utils.findRequiredViewAsType(source, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    // line is declared as a plain View, so it is fetched without the type check that the other
    // lookups make.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.textvGoodName = Utils.findRequiredViewAsType(source, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(source, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvGoodVolume = Utils.findRequiredViewAsType(source, R.id.textvGoodVolume, "field 'textvGoodVolume'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.textvBillStates = Utils.findRequiredViewAsType(source, R.id.textvBillStates, "field 'textvBillStates'", TextView.class);
    target.buttonLook = Utils.findRequiredViewAsType(source, R.id.buttonLook, "field 'buttonLook'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBillAdapter.BodyHolder target = this.target;
    // unbind() works once. Calling it again throws, because target was already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.textvTime = null;
    target.line = null;
    target.textvGoodName = null;
    target.textvGoodWeight = null;
    target.textvGoodVolume = null;
    target.textvMoney = null;
    target.textvBillStates = null;
    target.buttonLook = null;
  }
}
