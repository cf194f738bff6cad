/*
 * Binds LauncherActivity's advertise image and skip button from a root view, and sends taps on the
 * button to onClick(). unbind() clears both fields and the button's listener; a second call throws
 * IllegalStateException.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View view2131296363;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // The decor view is the search root, so the layout must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    target.imageAdvertise = Utils.findRequiredViewAsType(source, R.id.imageAdvertise, "field 'imageAdvertise'", ImageView.class);
    // The button is found once, cast for the field and kept untyped so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.buttonSkip, "field 'buttonSkip' and method 'onClick'");
    target.buttonSkip = Utils.castView(view, R.id.buttonSkip, "field 'buttonSkip'", Button.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // Setting target to null right after this check makes any repeated unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAdvertise = null;
    target.buttonSkip = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
