/*
 * Attaches the four text views of a complaint row to a ComplaintListAdapter.ComplainHolder and
 * detaches them again. The constructor resolves each id in the row and stores the typed view.
 * unbind clears the stored holder first and then its fields.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ComplaintListAdapter$ComplainHolder_ViewBinding implements Unbinder {
  private ComplaintListAdapter.ComplainHolder target;

  @UiThread
  public ComplaintListAdapter$ComplainHolder_ViewBinding(ComplaintListAdapter.ComplainHolder target,
      View source) {
    this.target = target;

    // Every id is required. A missing view, or one that is not a TextView, ends the constructor
    // with an exception naming the field.
    target.textvComplaintObject = Utils.findRequiredViewAsType(source, R.id.textvComplaintObject, "field 'textvComplaintObject'", TextView.class);
    target.textvComplaintTime = Utils.findRequiredViewAsType(source, R.id.textvComplaintTime, "field 'textvComplaintTime'", TextView.class);
    target.textvResult = Utils.findRequiredViewAsType(source, R.id.textvResult, "field 'textvResult'", TextView.class);
    target.textvStatus = Utils.findRequiredViewAsType(source, R.id.textvStatus, "field 'textvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintListAdapter.ComplainHolder target = this.target;
    // This guard makes unbind one-shot: any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvComplaintObject = null;
    target.textvComplaintTime = null;
    target.textvResult = null;
    target.textvStatus = null;
  }
}
