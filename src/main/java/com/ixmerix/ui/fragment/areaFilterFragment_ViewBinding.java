/*
 * Binds the fragment's area filter view and sets it to null on unbind.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewAreaFilterLinearLayout;

public class areaFilterFragment_ViewBinding implements Unbinder {
  private areaFilterFragment target;

  @UiThread
  public areaFilterFragment_ViewBinding(areaFilterFragment target, View source) {
    this.target = target;

    // Throws if viewAreaFilter is missing or not a ViewAreaFilterLinearLayout.
    target.viewAreaFilter = Utils.findRequiredViewAsType(source, R.id.viewAreaFilter, "field 'viewAreaFilter'", ViewAreaFilterLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    areaFilterFragment target = this.target;
    // A repeated unbind throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAreaFilter = null;
  }
}
