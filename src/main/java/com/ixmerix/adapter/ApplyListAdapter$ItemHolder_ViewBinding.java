/*
 * Ties an ApplyListAdapter.ItemHolder's five view fields to the views inside one row, and clears
 * them again. The constructor looks each view up by id in source and casts it to the field's type;
 * unbind nulls the same fields and forgets the holder, so a binding can be cleared only once.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ApplyListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ApplyListAdapter.ItemHolder target;

  @UiThread
  public ApplyListAdapter$ItemHolder_ViewBinding(ApplyListAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or
    // holds a view of another type.
    target.imagevHeader = Utils.findRequiredViewAsType(source, R.id.imagevHeader, "field 'imagevHeader'", ImageView.class);
    target.textvName = Utils.findRequiredViewAsType(source, R.id.textvName, "field 'textvName'", TextView.class);
    target.checkboxChoose = Utils.findRequiredViewAsType(source, R.id.checkboxChoose, "field 'checkboxChoose'", CheckBox.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevHeader = null;
    target.textvName = null;
    target.checkboxChoose = null;
    target.imagePhone = null;
    target.imageMessage = null;
  }
}
