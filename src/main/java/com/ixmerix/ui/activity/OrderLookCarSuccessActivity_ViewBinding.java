/*
 * Connects OrderLookCarSuccessActivity to its layout. It finds the detail button, stores it in the
 * activity, and routes its taps through a debouncing listener to the no-argument onClick(). unbind
 * clears the field, detaches the listener, and throws if it is called twice.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class OrderLookCarSuccessActivity_ViewBinding implements Unbinder {
  private OrderLookCarSuccessActivity target;

  private View buttonLookDetailView;

  @UiThread
  public OrderLookCarSuccessActivity_ViewBinding(OrderLookCarSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLookCarSuccessActivity_ViewBinding(final OrderLookCarSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. castView then throws if that view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.buttonLookDetail, "field 'buttonLookDetail' and method 'onClick'");
    target.buttonLookDetail = Utils.castView(view, R.id.buttonLookDetail, "field 'buttonLookDetail'", Button.class);
    buttonLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onClick, so the activity does not receive which view was tapped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLookCarSuccessActivity target = this.target;
    // Stops a repeated unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLookDetail = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // captured target.
    buttonLookDetailView.setOnClickListener(null);
    buttonLookDetailView = null;
  }
}
