/*
 * Binds the price screen's list to the activity's listTrailing field from the given root, or from
 * the decor view for the one-argument constructor. It throws if the view is absent or not a
 * ListView. unbind clears the field and throws on a second call.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChoosePriceActivity_ViewBinding implements Unbinder {
  private ChoosePriceActivity target;

  @UiThread
  public ChoosePriceActivity_ViewBinding(ChoosePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePriceActivity_ViewBinding(ChoosePriceActivity target, View source) {
    this.target = target;

    target.listTrailing = Utils.findRequiredViewAsType(source, R.id.listTrailing, "field 'listTrailing'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTrailing = null;
  }
}
