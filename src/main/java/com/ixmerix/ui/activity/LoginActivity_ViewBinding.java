/*
 * Binds the login screen's two input fields, the get-code text view and the login button into a
 * LoginActivity, sending both clicks to its onClick. The get-code view and the button are also
 * kept here so unbind can remove their listeners; unbind clears the target's fields and throws if
 * run twice.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View getCodeView;

  private View loginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so the ids are searched for across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.login_edit_phoneNumber, "field 'loginEditPhoneNumber'", EditText.class);
    target.loginEditPhoneCheckCode = Utils.findRequiredViewAsType(source, R.id.login_edit_phoneCheckCode, "field 'loginEditPhoneCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_getCode, "field 'loginGetCode' and method 'onClick'");
    target.loginGetCode = Utils.castView(view, R.id.login_getCode, "field 'loginGetCode'", TextView.class);
    getCodeView = view;
    // Both listeners call the same onClick, which switches on the view id to choose between
    // requesting a code and logging in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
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
    LoginActivity target = this.target;
    // target is nulled before the fields, so a second call fails here rather than on
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginEditPhoneNumber = null;
    target.loginEditPhoneCheckCode = null;
    target.loginGetCode = null;
    target.loginBtn = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
