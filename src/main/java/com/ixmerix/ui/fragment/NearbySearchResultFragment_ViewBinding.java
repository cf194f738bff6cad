/*
 * Binds NearbySearchResultFragment's two view fields to the views with ids recyclerSearchResult
 * and swiperefresh under a root view, and nulls them again on unbind.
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

public class NearbySearchResultFragment_ViewBinding implements Unbinder {
  private NearbySearchResultFragment target;

  @UiThread
  public NearbySearchResultFragment_ViewBinding(NearbySearchResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error.
    target.recyclerSearchResult = Utils.findRequiredViewAsType(source, R.id.recyclerSearchResult, "field 'recyclerSearchResult'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbySearchResultFragment target = this.target;
    // unbind works once: target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchResult = null;
    target.swiperefresh = null;
  }
}
