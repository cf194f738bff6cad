/*
 * Wires only the close text's click to the activity's no-argument onClick, because the activity
 * binds no fields. unbind detaches that listener and refuses a second call.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ReleaseTransportMessageInputPlaceActivity_ViewBinding implements Unbinder {
  private ReleaseTransportMessageInputPlaceActivity target;

  private View textvCloseView;

  @UiThread
  public ReleaseTransportMessageInputPlaceActivity_ViewBinding(
      ReleaseTransportMessageInputPlaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageInputPlaceActivity_ViewBinding(
      final ReleaseTransportMessageInputPlaceActivity target, View source) {
    this.target = target;

    View view;
    // The message names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.textvClose, "method 'onClick'");
    textvCloseView = view;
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
    // target is nulled directly here since it has no fields to clear.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    textvCloseView.setOnClickListener(null);
    textvCloseView = null;
  }
}
