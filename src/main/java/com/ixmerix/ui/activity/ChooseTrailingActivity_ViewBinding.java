/*
 * Binds the axle screen's list to the activity's listTrailing field, searching the given root or
 * the window's decor view. A missing or mistyped view throws. unbind nulls the field and the
 * activity reference, so calling it twice throws.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChooseTrailingActivity_ViewBinding implements Unbinder {
  private ChooseTrailingActivity target;

  @UiThread
  public ChooseTrailingActivity_ViewBinding(ChooseTrailingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTrailingActivity_ViewBinding(ChooseTrailingActivity target, View source) {
    this.target = target;

    target.listTrailing = Utils.findRequiredViewAsType(source, R.id.listTrailing, "field 'listTrailing'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTrailingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTrailing = null;
  }
}
