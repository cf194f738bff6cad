/*
 * Hooks up the seven views of a second-hand car listing row to an ItemHolder, and later unhooks
 * them. The constructor finds each view by id in the inflated row and stores it in the matching
 * holder field. unbind sets those fields back to null and forgets the holder, so a second call
 * throws.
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

public class SecondCarListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SecondCarListAdapter.ItemHolder target;

  @UiThread
  public SecondCarListAdapter$ItemHolder_ViewBinding(SecondCarListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found is not of the
    // requested class, naming the field in the message.
    target.imagevCar = Utils.findRequiredViewAsType(source, R.id.imagevCar, "field 'imagevCar'", ImageView.class);
    target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
    target.textvBuyPlace = Utils.findRequiredViewAsType(source, R.id.textvBuyPlace, "field 'textvBuyPlace'", TextView.class);
    target.textvBuyTime = Utils.findRequiredViewAsType(source, R.id.textvBuyTime, "field 'textvBuyTime'", TextView.class);
    target.textvRunDistance = Utils.findRequiredViewAsType(source, R.id.textvRunDistance, "field 'textvRunDistance'", TextView.class);
    target.textvOwnerName = Utils.findRequiredViewAsType(source, R.id.textvOwnerName, "field 'textvOwnerName'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCarListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above detect repeated unbinding.
    this.target = null;

    target.imagevCar = null;
    target.textvCarAttribute = null;
    target.textvBuyPlace = null;
    target.textvBuyTime = null;
    target.textvRunDistance = null;
    target.textvOwnerName = null;
    target.textvMoney = null;
  }
}
