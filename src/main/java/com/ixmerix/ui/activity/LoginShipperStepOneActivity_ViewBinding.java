/*
 * Binds LoginShipperStepOneActivity's two image views, two text inputs and next-step button from a
 * layout. Clicks on the two images and the button go to the activity's onClick. Each lookup fails
 * at bind time if the id is missing or the view is of another type. The three clickable views are
 * kept in fields so that unbind can remove their listeners after clearing the activity's fields.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginShipperStepOneActivity_ViewBinding implements Unbinder {
  private LoginShipperStepOneActivity target;

  private View view2131296885;

  private View view2131296886;

  private View view2131296889;

  @UiThread
  public LoginShipperStepOneActivity_ViewBinding(LoginShipperStepOneActivity target) {
    // Searching from the decor view requires the layout to be set on the window first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginShipperStepOneActivity_ViewBinding(final LoginShipperStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view is both stored in the field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.shipper_step_one_header, "field 'shipperStepOneHeader' and method 'onClick'");
    target.shipperStepOneHeader = Utils.castView(view, R.id.shipper_step_one_header, "field 'shipperStepOneHeader'", ImageView.class);
    view2131296885 = view;
    // Clicks pass through DebouncingOnClickListener, which ignores a repeat click until the
    // current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipper_step_one_idCard, "field 'shipperStepOneIdCard' and method 'onClick'");
    target.shipperStepOneIdCard = Utils.castView(view, R.id.shipper_step_one_idCard, "field 'shipperStepOneIdCard'", ImageView.class);
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text inputs get no click handler, so they are not kept for unbind.
    target.shipperStepOneInputName = Utils.findRequiredViewAsType(source, R.id.shipper_step_one_inputName, "field 'shipperStepOneInputName'", EditText.class);
    target.shipperStepOneIdNumber = Utils.findRequiredViewAsType(source, R.id.shipper_step_one_idNumber, "field 'shipperStepOneIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shipper_step_one_nextStep, "field 'shipperStepOneNextStep' and method 'onClick'");
    target.shipperStepOneNextStep = Utils.castView(view, R.id.shipper_step_one_nextStep, "field 'shipperStepOneNextStep'", Button.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginShipperStepOneActivity target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shipperStepOneHeader = null;
    target.shipperStepOneIdCard = null;
    target.shipperStepOneInputName = null;
    target.shipperStepOneIdNumber = null;
    target.shipperStepOneNextStep = null;

    // Removing each listener drops that anonymous handler's hold on the activity.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
  }
}
