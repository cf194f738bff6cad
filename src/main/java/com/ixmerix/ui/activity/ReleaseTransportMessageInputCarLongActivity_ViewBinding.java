/*
 * Connects the vehicle-option screen's views to the activity's fields and routes taps on the close
 * text and confirm button to the activity's onClick(View). The one-argument constructor looks the
 * views up from the window's decor view. unbind may be called only once; it clears the fields and
 * listeners.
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

public class ReleaseTransportMessageInputCarLongActivity_ViewBinding implements Unbinder {
  private ReleaseTransportMessageInputCarLongActivity target;

  private View textvCloseView;

  private View buttonSureView;

  @UiThread
  public ReleaseTransportMessageInputCarLongActivity_ViewBinding(
      ReleaseTransportMessageInputCarLongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageInputCarLongActivity_ViewBinding(
      final ReleaseTransportMessageInputCarLongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.textvClose, "field 'textvClose' and method 'onClick'");
    target.textvClose = Utils.castView(view, R.id.textvClose, "field 'textvClose'", TextView.class);
    textvCloseView = view;
    // The debouncing listener drops further clicks until a reset posted after the first click has
    // run, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three pickers are found and cast in one step because none of them needs a listener.
    target.linUseCarType = Utils.findRequiredViewAsType(source, R.id.linUseCarType, "field 'linUseCarType'", LinSeniorView.class);
    target.linCarLong = Utils.findRequiredViewAsType(source, R.id.linCarLong, "field 'linCarLong'", LinSeniorView.class);
    target.linCarType = Utils.findRequiredViewAsType(source, R.id.linCarType, "field 'linCarType'", LinSeniorView.class);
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
    // Taking and nulling target first makes a second unbind call throw instead of touching views
    // that were already cleared.
    ReleaseTransportMessageInputCarLongActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textvClose = null;
    target.linUseCarType = null;
    target.linCarLong = null;
    target.linCarType = null;
    target.buttonSure = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    textvCloseView.setOnClickListener(null);
    textvCloseView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
  }
}
