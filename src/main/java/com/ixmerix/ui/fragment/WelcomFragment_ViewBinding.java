/*
 * Binds the welcome page's background image and button fields from the view, and sets both to null
 * on unbind.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class WelcomFragment_ViewBinding implements Unbinder {
  private WelcomFragment target;

  @UiThread
  public WelcomFragment_ViewBinding(WelcomFragment target, View source) {
    this.target = target;

    // Both ids must exist in the layout as ImageViews, otherwise binding throws.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'imageButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.imageButton = null;
  }
}
