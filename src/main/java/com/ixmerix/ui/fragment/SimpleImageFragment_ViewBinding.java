/*
 * Binds SimpleImageFragment's imageBack field to the R.id.imageBack view under the given root,
 * failing if that view is missing or not an ImageView. unbind clears the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class SimpleImageFragment_ViewBinding implements Unbinder {
  private SimpleImageFragment target;

  @UiThread
  public SimpleImageFragment_ViewBinding(SimpleImageFragment target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
  }
}
