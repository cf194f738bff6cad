/*
 * Assigns MyWayBillActivity's list and refresh layout fields from views found by id, searching the
 * decor view when only the activity is given. No listeners are attached, so unbind only clears the
 * two fields.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MyWayBillActivity_ViewBinding implements Unbinder {
  private MyWayBillActivity target;

  @UiThread
  public MyWayBillActivity_ViewBinding(MyWayBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWayBillActivity_ViewBinding(MyWayBillActivity target, View source) {
    this.target = target;

    target.recyclerBill = Utils.findRequiredViewAsType(source, R.id.recyclerBill, "field 'recyclerBill'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWayBillActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerBill = null;
    target.swiperefresh = null;
  }
}
