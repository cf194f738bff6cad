/*
 * Binds the emission screen's grid to the activity's gridEmission field from the given root view.
 * The lookup fails if the view is missing or is not a GridLayout, and the one-argument constructor
 * uses the window's decor view. unbind clears the field and may run only once; a second call
 * throws.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ChooseEmissionActivity_ViewBinding implements Unbinder {
  private ChooseEmissionActivity target;

  @UiThread
  public ChooseEmissionActivity_ViewBinding(ChooseEmissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseEmissionActivity_ViewBinding(ChooseEmissionActivity target, View source) {
    this.target = target;

    target.gridEmission = Utils.findRequiredViewAsType(source, R.id.gridEmission, "field 'gridEmission'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseEmissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridEmission = null;
  }
}
