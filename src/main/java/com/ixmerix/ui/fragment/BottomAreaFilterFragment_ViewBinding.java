/*
 * Connects a BottomAreaFilterFragment to its layout. The constructor stores the filter view, the
 * close text and the title text in the fragment's fields, and makes the close text call the
 * fragment's no-argument onClick through a debouncing listener. unbind clears those fields,
 * detaches that listener and throws if called a second time.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewAreaFilterLinearLayout;

public class BottomAreaFilterFragment_ViewBinding implements Unbinder {
  private BottomAreaFilterFragment target;

  private View view2131297022;

  @UiThread
  public BottomAreaFilterFragment_ViewBinding(final BottomAreaFilterFragment target, View source) {
    this.target = target;

    View view;
    target.viewAreaFilter = Utils.findRequiredViewAsType(source, R.id.viewAreaFilter, "field 'viewAreaFilter'", ViewAreaFilterLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textvClose, "field 'textvClose' and method 'onClick'");
    target.textvClose = Utils.castView(view, R.id.textvClose, "field 'textvClose'", TextView.class);
    // Kept so unbind can remove the listener after target.textvClose is already null.
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the fragment's handler takes no argument.
        target.onClick();
      }
    });
    target.textvTitle = Utils.findRequiredViewAsType(source, R.id.textvTitle, "field 'textvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomAreaFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAreaFilter = null;
    target.textvClose = null;
    target.textvTitle = null;

    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
