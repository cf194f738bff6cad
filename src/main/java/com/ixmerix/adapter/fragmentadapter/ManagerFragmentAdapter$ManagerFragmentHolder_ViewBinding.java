/*
 * Binds the ten view fields of a manager car row holder to views found by id in that row, and
 * clears them again. The constructor fills every field from the given view. unbind then drops its
 * reference to the holder and nulls the same fields, so it can succeed only once per binding.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ENoticeView;

public class ManagerFragmentAdapter$ManagerFragmentHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled and later cleared. It becomes null once unbind has run, and
   * that null is how a second unbind call is detected.
   */
  private ManagerFragmentAdapter.ManagerFragmentHolder target;

  @UiThread
  public ManagerFragmentAdapter$ManagerFragmentHolder_ViewBinding(
      ManagerFragmentAdapter.ManagerFragmentHolder target, View view) {
    this.target = target;

    // Each lookup needs the id to be present in the row and the view to be of the requested type.
    // A missing or mistyped view throws, so the layout must keep all ten ids. The quoted text only
    // names the field in that error.
    target.textvDriverName = Utils.findRequiredViewAsType(view, R.id.textvDriverName, "field 'textvDriverName'", TextView.class);
    target.textvCarPlate = Utils.findRequiredViewAsType(view, R.id.textvCarPlate, "field 'textvCarPlate'", TextView.class);
    target.textvCarBrand = Utils.findRequiredViewAsType(view, R.id.textvCarBrand, "field 'textvCarBrand'", TextView.class);
    target.textvCarAmountofMoney = Utils.findRequiredViewAsType(view, R.id.textvCarAmountofMoney, "field 'textvCarAmountofMoney'", TextView.class);
    target.textvCarLoanMoney = Utils.findRequiredViewAsType(view, R.id.textvCarLoanMoney, "field 'textvCarLoanMoney'", TextView.class);
    target.textvPayStrongDisk = Utils.findRequiredViewAsType(view, R.id.textvPayStrongDisk, "field 'textvPayStrongDisk'", TextView.class);
    target.imagevCallPhone = Utils.findRequiredViewAsType(view, R.id.imagevCallPhone, "field 'imagevCallPhone'", ImageView.class);
    target.imageEdit = Utils.findRequiredViewAsType(view, R.id.imageEdit, "field 'imageEdit'", ImageView.class);
    target.imageOnkeyLook = Utils.findRequiredViewAsType(view, R.id.imageOnkeyLook, "field 'imageOnkeyLook'", ImageView.class);
    target.enoticeview = Utils.findRequiredViewAsType(view, R.id.enoticeview, "field 'enoticeview'", ENoticeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerFragmentAdapter.ManagerFragmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call fails at the check above instead of running
    // again on a holder that is already cleared.
    this.target = null;

    target.textvDriverName = null;
    target.textvCarPlate = null;
    target.textvCarBrand = null;
    target.textvCarAmountofMoney = null;
    target.textvCarLoanMoney = null;
    target.textvPayStrongDisk = null;
    target.imagevCallPhone = null;
    target.imageEdit = null;
    target.imageOnkeyLook = null;
    target.enoticeview = null;
  }
}
