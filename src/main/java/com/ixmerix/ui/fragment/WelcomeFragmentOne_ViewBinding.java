/*
 * Binds the single ImageView field of WelcomeFragmentOne and sets it to null on unbind.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class WelcomeFragmentOne_ViewBinding implements Unbinder {
  private WelcomeFragmentOne target;

  @UiThread
  public WelcomeFragmentOne_ViewBinding(WelcomeFragmentOne target, View source) {
    this.target = target;

    // Throws if the layout lacks imageBack or it is not an ImageView.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragmentOne target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
  }
}
