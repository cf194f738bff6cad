/*
 * Attaches the single driver-name text view of a search row to a ManagerSearchAdapter.SearchHolder
 * and clears it on unbind. The lookup throws if the row lacks that id or has another view type
 * there. unbind throws when called a second time.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ManagerSearchAdapter$SearchHolder_ViewBinding implements Unbinder {
  private ManagerSearchAdapter.SearchHolder target;

  @UiThread
  public ManagerSearchAdapter$SearchHolder_ViewBinding(ManagerSearchAdapter.SearchHolder target,
      View source) {
    this.target = target;

    target.textvDriverName = Utils.findRequiredViewAsType(source, R.id.textvDriverName, "field 'textvDriverName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerSearchAdapter.SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvDriverName = null;
  }
}
