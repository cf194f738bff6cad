/*
 * Binds the avatar image and three text views of a want-to-buy row to an
 * EveryBodyWantBuyAdapter.EveryBodyWantBuyHolder and releases them later. The constructor requires
 * each id in the row with the right view type. unbind may run only once, and it clears the holder
 * and then the four fields.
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

public class EveryBodyWantBuyAdapter$EveryBodyWantBuyHolder_ViewBinding implements Unbinder {
  private EveryBodyWantBuyAdapter.EveryBodyWantBuyHolder target;

  @UiThread
  public EveryBodyWantBuyAdapter$EveryBodyWantBuyHolder_ViewBinding(
      EveryBodyWantBuyAdapter.EveryBodyWantBuyHolder target, View source) {
    this.target = target;

    // Views are resolved in declaration order. The first missing or mistyped view throws an
    // exception labelled with its field, and nothing after it is set.
    target.imagevHeader = Utils.findRequiredViewAsType(source, R.id.imagevHeader, "field 'imagevHeader'", ImageView.class);
    target.textvWhereDriver = Utils.findRequiredViewAsType(source, R.id.textvWhereDriver, "field 'textvWhereDriver'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvDescribe = Utils.findRequiredViewAsType(source, R.id.textvDescribe, "field 'textvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryBodyWantBuyAdapter.EveryBodyWantBuyHolder target = this.target;
    // A repeat call to unbind, after the fields were cleared, reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevHeader = null;
    target.textvWhereDriver = null;
    target.textvTime = null;
    target.textvDescribe = null;
  }
}
