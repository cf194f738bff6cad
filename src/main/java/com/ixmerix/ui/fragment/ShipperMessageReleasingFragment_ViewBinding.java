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

public class ShipperMessageReleasingFragment_ViewBinding implements Unbinder {
  private ShipperMessageReleasingFragment target;

  @UiThread
  public ShipperMessageReleasingFragment_ViewBinding(ShipperMessageReleasingFragment target, View source) {
    this.target = target;

    // Throws when either ID is absent or its view has another type.
    target.recyclerReleasing = Utils.findRequiredViewAsType(source, R.id.recyclerReleasing, "field 'recyclerReleasing'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperMessageReleasingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerReleasing = null;
    target.refresh = null;
  }
}
