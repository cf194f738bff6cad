/*
 * Binds the car-type screen's views to its fields. The constructor looks up the grid and the
 * next-step button in the given root view and stores them on the activity. It also routes button
 * clicks to the activity's onClick through Butterknife's debouncing listener, which drops rapid
 * repeat taps. The one-argument constructor searches from the window's decor view. unbind nulls
 * both fields and removes the listener; it may run only once.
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

public class ChooseCarTypeActivity_ViewBinding implements Unbinder {
  private ChooseCarTypeActivity target;

  private View buttonNextStepView;

  @UiThread
  public ChooseCarTypeActivity_ViewBinding(ChooseCarTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarTypeActivity_ViewBinding(final ChooseCarTypeActivity target, View source) {
    this.target = target;

    View view;
    target.gridCar = Utils.findRequiredViewAsType(source, R.id.gridCar, "field 'gridCar'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    // Kept so that unbind can detach the click listener from the same view after the activity's
    // field has been cleared.
    buttonNextStepView = view;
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
    ChooseCarTypeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching stale
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCar = null;
    target.buttonNextStep = null;

    buttonNextStepView.setOnClickListener(null);
    buttonNextStepView = null;
  }
}
