/*
 * Finds the fragment's RecyclerView and SwipeRefreshLayout by ID under the root view passed in and
 * stores them in its fields. unbind nulls both and throws on a second call. No decor-view form
 * exists, so the caller must pass the inflated fragment view.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ShipperMessageTransportingFragment_ViewBinding implements Unbinder {
  private ShipperMessageTransportingFragment target;

  @UiThread
  public ShipperMessageTransportingFragment_ViewBinding(ShipperMessageTransportingFragment target, View source) {
    this.target = target;

    // Throws when either ID is absent or its view has another type.
    target.recyclerTransport = Utils.findRequiredViewAsType(source, R.id.recyclerTransport, "field 'recyclerTransport'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperMessageTransportingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTransport = null;
    target.refresh = null;
  }
}
