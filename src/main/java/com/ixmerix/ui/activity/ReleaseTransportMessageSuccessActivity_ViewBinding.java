/*
 * Binds the success screen's detail button to its field and sends every click on it to the
 * activity's no-argument onClick. unbind clears the field and detaches the listener. unbind may
 * run only once and throws if it is called again. The one-argument constructor looks views up from
 * the activity window's decor view.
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

public class ReleaseTransportMessageSuccessActivity_ViewBinding implements Unbinder {
  private ReleaseTransportMessageSuccessActivity target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View buttonLookDetailView;

  @UiThread
  public ReleaseTransportMessageSuccessActivity_ViewBinding(
      ReleaseTransportMessageSuccessActivity target) {
    // The decor view is the root for the id lookup, so the activity's content must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageSuccessActivity_ViewBinding(
      final ReleaseTransportMessageSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonLookDetail, "field 'buttonLookDetail' and method 'onClick'");
    target.buttonLookDetail = Utils.castView(view, R.id.buttonLookDetail, "field 'buttonLookDetail'", Button.class);
    buttonLookDetailView = view;
    // The debouncing listener drops a click that follows another before it resets, so a fast
    // double tap cannot open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReleaseTransportMessageSuccessActivity target = this.target;
    // A cleared target means bindings are already gone, and a second unbind stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLookDetail = null;

    // Removing the listener keeps the detached view from calling into an activity that is being
    // released.
    buttonLookDetailView.setOnClickListener(null);
    buttonLookDetailView = null;
  }
}
