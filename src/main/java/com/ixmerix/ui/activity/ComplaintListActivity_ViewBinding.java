/*
 * Looks up the complaint list screen's recycler and swipe layout by id, stores them in the
 * activity's fields, and clears them again on unbind. No click listeners are attached, so unbind
 * only nulls the fields.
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

public class ComplaintListActivity_ViewBinding implements Unbinder {
  private ComplaintListActivity target;

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintListActivity_ViewBinding(ComplaintListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type, so the activity's init can
    // rely on both fields being set.
    target.recyclerComplaint = Utils.findRequiredViewAsType(source, R.id.recyclerComplaint, "field 'recyclerComplaint'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerComplaint = null;
    target.swiperefresh = null;
  }
}
