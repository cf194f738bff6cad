/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated view, and
 * sets them to null again on unbind.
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

public class TransportSearchResultFragment_ViewBinding implements Unbinder {
  private TransportSearchResultFragment target;

  @UiThread
  public TransportSearchResultFragment_ViewBinding(TransportSearchResultFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.recyclerSearchResult = Utils.findRequiredViewAsType(source, R.id.recyclerSearchResult, "field 'recyclerSearchResult'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportSearchResultFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSearchResult = null;
    target.swiperefresh = null;
  }
}
