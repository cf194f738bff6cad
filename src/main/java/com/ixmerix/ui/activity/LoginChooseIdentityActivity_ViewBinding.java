/*
 * Looks up four required TextViews under a root view and stores them in the activity's
 * choose-identity fields. A debounced click on any of them is sent to the activity's single
 * onClick, which must tell them apart by view id. The four view fields hold the same View objects
 * so that unbind can detach their listeners later. Binding happens once, in the constructor, and
 * is undone once, in unbind, after which the activity's fields are null.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginChooseIdentityActivity_ViewBinding implements Unbinder {
  private LoginChooseIdentityActivity target;

  private View view7f09009f;

  private View view7f0900a1;

  private View view7f09009e;

  private View view7f0900a0;

  @UiThread
  public LoginChooseIdentityActivity_ViewBinding(LoginChooseIdentityActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginChooseIdentityActivity_ViewBinding(final LoginChooseIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting the given description if the id is absent, so a
    // layout without this view stops binding here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.choose_identity_driver, "field 'chooseIdentityDriver' and method 'onClick'");
    target.chooseIdentityDriver = Utils.castView(view, R.id.choose_identity_driver, "field 'chooseIdentityDriver'", TextView.class);
    view7f09009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_identity_shipper, "field 'chooseIdentityShipper' and method 'onClick'");
    target.chooseIdentityShipper = Utils.castView(view, R.id.choose_identity_shipper, "field 'chooseIdentityShipper'", TextView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_identity_company, "field 'chooseIdentityCompany' and method 'onClick'");
    target.chooseIdentityCompany = Utils.castView(view, R.id.choose_identity_company, "field 'chooseIdentityCompany'", TextView.class);
    view7f09009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_identity_other, "field 'chooseIdentityOther' and method 'onClick'");
    target.chooseIdentityOther = Utils.castView(view, R.id.choose_identity_other, "field 'chooseIdentityOther'", TextView.class);
    view7f0900a0 = view;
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
    LoginChooseIdentityActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseIdentityDriver = null;
    target.chooseIdentityShipper = null;
    target.chooseIdentityCompany = null;
    target.chooseIdentityOther = null;

    // Removing the listeners drops the anonymous listeners, which each hold the captured target
    // activity.
    view7f09009f.setOnClickListener(null);
    view7f09009f = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f09009e.setOnClickListener(null);
    view7f09009e = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
