/*
 * Binds the single car-filter view found under R.id.viewAreaFilter into
 * CarLongTypeSearchFragment.viewCarFilter, throwing if it is missing or of another type. unbind
 * sets the field back to null and throws if the binding was already cleared.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewCarLengthFilterLinearLayout;

public class CarLongTypeSearchFragment_ViewBinding implements Unbinder {
  private CarLongTypeSearchFragment target;

  @UiThread
  public CarLongTypeSearchFragment_ViewBinding(CarLongTypeSearchFragment target, View source) {
    this.target = target;

    target.viewCarFilter = Utils.findRequiredViewAsType(source, R.id.viewAreaFilter, "field 'viewCarFilter'", ViewCarLengthFilterLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLongTypeSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCarFilter = null;

  }
}
