/*
 * Fills the search result row holder's view fields from its inflated row and clears them again on
 * unbind. Each field is looked up by id under the given root and checked against its declared
 * type. unbind drops those references and the stored holder, and it may run only once per binding.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class TransportSearchResultFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransportSearchResultFragmentAdapter.ViewHolder target;

  @UiThread
  public TransportSearchResultFragmentAdapter$ViewHolder_ViewBinding(
      TransportSearchResultFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing or the view has another type, so the search
    // result layout must hold all twelve ids.
    target.textvBeginPlace = Utils.findRequiredViewAsType(source, R.id.textvBeginPlace, "field 'textvBeginPlace'", TextView.class);
    target.textvEndPlace = Utils.findRequiredViewAsType(source, R.id.textvEndPlace, "field 'textvEndPlace'", TextView.class);
    target.imageCallPhone = Utils.findRequiredViewAsType(source, R.id.imageCallPhone, "field 'imageCallPhone'", ImageView.class);
    target.carLength = Utils.findRequiredViewAsType(source, R.id.carLength, "field 'carLength'", TextView.class);
    target.carriage = Utils.findRequiredViewAsType(source, R.id.carriage, "field 'carriage'", TextView.class);
    target.goodsWeight = Utils.findRequiredViewAsType(source, R.id.goodsWeight, "field 'goodsWeight'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.textvItemTip = Utils.findRequiredViewAsType(source, R.id.textvItemTip, "field 'textvItemTip'", TextView.class);
    target.imageItemHeader = Utils.findRequiredViewAsType(source, R.id.imageItemHeader, "field 'imageItemHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.publishData = Utils.findRequiredViewAsType(source, R.id.publishData, "field 'publishData'", TextView.class);
    // The root has to be a ConstraintLayout, since it is assigned to a field of that type; the
    // adapter puts the row's click listener on it.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportSearchResultFragmentAdapter.ViewHolder target = this.target;
    // Because target is cleared just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvBeginPlace = null;
    target.textvEndPlace = null;
    target.imageCallPhone = null;
    target.carLength = null;
    target.carriage = null;
    target.goodsWeight = null;
    target.weight = null;
    target.textvItemTip = null;
    target.imageItemHeader = null;
    target.userName = null;
    target.publishData = null;
    target.root = null;
  }
}
