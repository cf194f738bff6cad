/*
 * Links the five views of a discount row to a DiscountListAdapter.DiscountHolder. The constructor
 * finds the background image and four text views by id in the row, and unbind removes them. The
 * holder reference is dropped first, so unbind works exactly once.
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

public class DiscountListAdapter$DiscountHolder_ViewBinding implements Unbinder {
  private DiscountListAdapter.DiscountHolder target;

  @UiThread
  public DiscountListAdapter$DiscountHolder_ViewBinding(DiscountListAdapter.DiscountHolder target,
      View source) {
    this.target = target;

    // The quoted field text only labels the error. If an id is missing or its view has another
    // type, the lookup throws and the remaining fields stay unset.
    target.imagevItemBg = Utils.findRequiredViewAsType(source, R.id.imagevItemBg, "field 'imagevItemBg'", ImageView.class);
    target.textvTitle = Utils.findRequiredViewAsType(source, R.id.textvTitle, "field 'textvTitle'", TextView.class);
    target.textvDescribe = Utils.findRequiredViewAsType(source, R.id.textvDescribe, "field 'textvDescribe'", TextView.class);
    target.textvCompanyName = Utils.findRequiredViewAsType(source, R.id.textvCompanyName, "field 'textvCompanyName'", TextView.class);
    target.textvActivityTime = Utils.findRequiredViewAsType(source, R.id.textvActivityTime, "field 'textvActivityTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountListAdapter.DiscountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevItemBg = null;
    target.textvTitle = null;
    target.textvDescribe = null;
    target.textvCompanyName = null;
    target.textvActivityTime = null;
  }
}
