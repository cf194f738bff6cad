/*
 * Looks up the licence image, agreement checkbox, next button and two protocol TextViews under a
 * root view and stores them in the company step-two activity. The image and the next button send
 * debounced clicks to the activity's onClick, and the two protocol texts send theirs to
 * onViewClicked; each method switches on the view id. The checkbox gets no listener, so only four
 * views are kept in the view fields for unbind to clear.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginCompanyStepTwoActivity_ViewBinding implements Unbinder {
  private LoginCompanyStepTwoActivity target;

  private View view7f090195;

  private View view7f0901f5;

  private View view7f09039f;

  private View view7f09039c;

  @UiThread
  public LoginCompanyStepTwoActivity_ViewBinding(LoginCompanyStepTwoActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCompanyStepTwoActivity_ViewBinding(final LoginCompanyStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description, when the id is missing, and castView
    // throws if the view is not the named type.
    view = Utils.findRequiredView(source, R.id.license, "field 'license' and method 'onClick'");
    target.license = Utils.castView(view, R.id.license, "field 'license'", ImageView.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.checkAgreement, "field 'checkAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.nextStep, "field 'nextStep'", Button.class);
    view7f0901f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views call onViewClicked, not onClick, so the agreement links never reach the
    // submit switch.
    view = Utils.findRequiredView(source, R.id.textv_server_protocol, "field 'textvServerProtocol' and method 'onViewClicked'");
    target.textvServerProtocol = Utils.castView(view, R.id.textv_server_protocol, "field 'textvServerProtocol'", TextView.class);
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textv_secret_protocol, "field 'textvSecretProtocol' and method 'onViewClicked'");
    target.textvSecretProtocol = Utils.castView(view, R.id.textv_secret_protocol, "field 'textvSecretProtocol'", TextView.class);
    view7f09039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginCompanyStepTwoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.license = null;
    target.checkAgreement = null;
    target.nextStep = null;
    target.textvServerProtocol = null;
    target.textvSecretProtocol = null;

    // Detaching each listener drops the captured reference to the activity along with the view
    // references.
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f0901f5.setOnClickListener(null);
    view7f0901f5 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
  }
}
