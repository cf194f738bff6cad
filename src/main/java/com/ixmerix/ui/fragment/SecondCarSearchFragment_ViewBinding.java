/*
 * Butter Knife binding for SecondCarSearchFragment: the constructor finds the required view with
 * id viewAreaFilter and stores it in viewCarFilter. unbind clears that field again.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewCarLengthFilterLinearLayout;

public class SecondCarSearchFragment_ViewBinding implements Unbinder {
  private SecondCarSearchFragment target;

  @UiThread
  public SecondCarSearchFragment_ViewBinding(SecondCarSearchFragment target, View source) {
    this.target = target;

    target.viewCarFilter = Utils.findRequiredViewAsType(source, R.id.viewAreaFilter, "field 'viewCarFilter'", ViewCarLengthFilterLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondCarSearchFragment target = this.target;
    // unbind works only once, because the first call sets target to null and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCarFilter = null;
  }
}
