/*
 * Binds ChooseBrandActivity's three view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view. The fields must not be
 * used after unbind, and a second unbind throws IllegalStateException.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.FancyIndexer;

public class ChooseBrandActivity_ViewBinding implements Unbinder {
  private ChooseBrandActivity target;

  @UiThread
  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBrandActivity_ViewBinding(ChooseBrandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.expandableContent = Utils.findRequiredViewAsType(source, R.id.expandableContent, "field 'expandableContent'", ExpandableListView.class);
    target.fancyIndex = Utils.findRequiredViewAsType(source, R.id.fancyIndex, "field 'fancyIndex'", FancyIndexer.class);
    target.textvCenter = Utils.findRequiredViewAsType(source, R.id.textvCenter, "field 'textvCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBrandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableContent = null;
    target.fancyIndex = null;
    target.textvCenter = null;
  }
}
