/*
 * Binds ReleasingRecordFragment's recyclerView and swiperefresh fields to the views with those ids
 * under a root view, and nulls them on unbind.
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

public class ReleasingRecordFragment_ViewBinding implements Unbinder {
  private ReleasingRecordFragment target;

  @UiThread
  public ReleasingRecordFragment_ViewBinding(ReleasingRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasingRecordFragment target = this.target;
    // unbind works once: target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiperefresh = null;
  }
}
