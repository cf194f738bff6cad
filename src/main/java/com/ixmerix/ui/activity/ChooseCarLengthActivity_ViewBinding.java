/*
 * Attaches ChooseCarLengthActivity's list view field to the view with id listTrailing and clears
 * it on unbind; the one-argument constructor searches the decor view. A missing or mistyped view
 * throws at bind time, and a second unbind throws IllegalStateException.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChooseCarLengthActivity_ViewBinding implements Unbinder {
  private ChooseCarLengthActivity target;

  @UiThread
  public ChooseCarLengthActivity_ViewBinding(ChooseCarLengthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarLengthActivity_ViewBinding(ChooseCarLengthActivity target, View source) {
    this.target = target;

    target.listTrailing = Utils.findRequiredViewAsType(source, R.id.listTrailing, "field 'listTrailing'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarLengthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTrailing = null;
  }
}
