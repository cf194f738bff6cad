/*
 * Binds ChooseCarLongActivity's close label, length selector and confirm button by id, and routes
 * clicks on the close label and the button to the activity's onClick. The clicked views are also
 * kept in their own fields, so unbind can detach the listeners after clearing the activity's
 * fields. A second unbind throws IllegalStateException.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.LinSeniorView;

public class ChooseCarLongActivity_ViewBinding implements Unbinder {
  private ChooseCarLongActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View textvCloseView;
  private View buttonSureView;

  @UiThread
  public ChooseCarLongActivity_ViewBinding(ChooseCarLongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarLongActivity_ViewBinding(final ChooseCarLongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type. Both error
    // messages mention the method because this view also carries a click binding.
    view = Utils.findRequiredView(source, R.id.textvClose, "field 'textvClose' and method 'onClick'");
    target.textvClose = Utils.castView(view, R.id.textvClose, "field 'textvClose'", TextView.class);
    textvCloseView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // has just been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The selector has no click binding, so it is found and type-checked in one call and no view
    // reference is kept for it.
    target.linCarLong = Utils.findRequiredViewAsType(source, R.id.linCarLong, "field 'linCarLong'", LinSeniorView.class);
    view = Utils.findRequiredView(source, R.id.buttonSure, "field 'buttonSure' and method 'onClick'");
    target.buttonSure = Utils.castView(view, R.id.buttonSure, "field 'buttonSure'", Button.class);
    buttonSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarLongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvClose = null;
    target.linCarLong = null;
    target.buttonSure = null;

    // Detaching the listeners drops their reference to the activity, which they captured through
    // the final target parameter.
    textvCloseView.setOnClickListener(null);
    textvCloseView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
  }
}
