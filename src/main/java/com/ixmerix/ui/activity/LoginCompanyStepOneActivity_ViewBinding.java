/*
 * Looks up the seven views of the company step-one layout under a root view and stores them in the
 * activity's fields, failing if any id is missing or has the wrong type. Only the address TextView
 * and the next button get debounced click listeners, and both call the activity's onClick, which
 * switches on the view id. Those two views are kept in the view fields so that unbind can remove
 * their listeners after it nulls every bound field.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginCompanyStepOneActivity_ViewBinding implements Unbinder {
  private LoginCompanyStepOneActivity target;

  private View view7f0900ab;

  private View view7f0901f5;

  @UiThread
  public LoginCompanyStepOneActivity_ViewBinding(LoginCompanyStepOneActivity target) {
    // Searches from the window's decor view, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCompanyStepOneActivity_ViewBinding(final LoginCompanyStepOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. It is used for views that need no
    // listener, so they are not kept here.
    target.companyOneCompanyName = Utils.findRequiredViewAsType(source, R.id.company_one_companyName, "field 'companyOneCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_one_companyAddress, "field 'companyOneCompanyAddress' and method 'onClick'");
    target.companyOneCompanyAddress = Utils.castView(view, R.id.company_one_companyAddress, "field 'companyOneCompanyAddress'", TextView.class);
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyOneCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.company_one_companyDetailAddress, "field 'companyOneCompanyDetailAddress'", EditText.class);
    target.companyOneCompanyLinkMan = Utils.findRequiredViewAsType(source, R.id.company_one_companyLinkMan, "field 'companyOneCompanyLinkMan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.nextStep, "field 'nextStep'", Button.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCompanyPhone = Utils.findRequiredViewAsType(source, R.id.editCompanyPhone, "field 'editCompanyPhone'", EditText.class);
    target.frameCompanyOne = Utils.findRequiredViewAsType(source, R.id.frameCompanyOne, "field 'frameCompanyOne'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCompanyStepOneActivity target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyOneCompanyName = null;
    target.companyOneCompanyAddress = null;
    target.companyOneCompanyDetailAddress = null;
    target.companyOneCompanyLinkMan = null;
    target.nextStep = null;
    target.editCompanyPhone = null;
    target.frameCompanyOne = null;

    // Removing the listeners drops their reference to the activity, which they hold through the
    // captured target.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
  }
}
