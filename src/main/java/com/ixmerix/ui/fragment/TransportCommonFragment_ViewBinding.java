/*
 * Binds TransportCommonFragment's two RecyclerViews, its SwipeRefreshLayout and its add-route
 * button from the given root, failing if any view is missing or has the wrong type. Button clicks
 * reach target.onClick through a debouncing listener. The button view is kept in its own field so
 * unbind can remove that listener after clearing the fragment's fields. unbind works once; a
 * second call throws IllegalStateException because target is already null.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class TransportCommonFragment_ViewBinding implements Unbinder {
  private TransportCommonFragment target;

  private View buttonAddRouteView;

  @UiThread
  public TransportCommonFragment_ViewBinding(final TransportCommonFragment target, View source) {
    this.target = target;

    target.commonderRecycleView = Utils.findRequiredViewAsType(source, R.id.commonder_recycleView, "field 'commonderRecycleView'", RecyclerView.class);
    target.commonderSwipereFresh = Utils.findRequiredViewAsType(source, R.id.commonder_swipere_fresh, "field 'commonderSwipereFresh'", SwipeRefreshLayout.class);
    target.recommonendeRecycleView = Utils.findRequiredViewAsType(source, R.id.recommonende_recycleView, "field 'recommonendeRecycleView'", RecyclerView.class);
    View view;
    // The description names both the field and the click method, so a missing-view error mentions
    // both.
    view = Utils.findRequiredView(source, R.id.buttonAddRoute, "field 'buttonAddRoute' and method 'onClick'");
    target.buttonAddRoute = Utils.castView(view, R.id.buttonAddRoute, "field 'buttonAddRoute'", Button.class);
    buttonAddRouteView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonderRecycleView = null;
    target.commonderSwipereFresh = null;
    target.recommonendeRecycleView = null;
    target.buttonAddRoute = null;

    // Removes the click listener so the button no longer refers to the fragment through it.
    buttonAddRouteView.setOnClickListener(null);
    buttonAddRouteView = null;
  }
}
