/*
 * Binds GetCarTypeActivity's grid and next-step button from the layout and sends debounced button
 * clicks to the activity's no-argument onClick. Unbind nulls both fields, detaches the listener,
 * and throws if called a second time.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class GetCarTypeActivity_ViewBinding implements Unbinder {
  private GetCarTypeActivity target;

  /**
   * Copy of the button, kept so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View view2131296355;

  @UiThread
  public GetCarTypeActivity_ViewBinding(GetCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCarTypeActivity_ViewBinding(final GetCarTypeActivity target, View source) {
    this.target = target;

    View view;
    target.gridCar = Utils.findRequiredViewAsType(source, R.id.gridCar, "field 'gridCar'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCarTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCar = null;
    target.buttonNextStep = null;

    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
