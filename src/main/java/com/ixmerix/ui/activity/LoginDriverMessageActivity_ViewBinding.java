/*
 * Wires LoginDriverMessageActivity's fields to views found in a layout and routes clicks on the
 * header image, the licence image and the next-step button to the activity's onClick. The
 * constructor looks up each view by id and fails at once if one is missing or has the wrong type.
 * It keeps the three clickable views so that unbind can detach their listeners. unbind clears the
 * activity's fields and listeners, and it may run only once.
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

public class LoginDriverMessageActivity_ViewBinding implements Unbinder {
  private LoginDriverMessageActivity target;

  private View view2131296470;

  private View view2131296473;

  private View view2131296472;

  @UiThread
  public LoginDriverMessageActivity_ViewBinding(LoginDriverMessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDriverMessageActivity_ViewBinding(final LoginDriverMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.driverMessageNickName = Utils.findRequiredViewAsType(source, R.id.driver_message_nickName, "field 'driverMessageNickName'", EditText.class);
    target.driverMessageName = Utils.findRequiredViewAsType(source, R.id.driver_message_name, "field 'driverMessageName'", EditText.class);
    target.driverMessageIdNumber = Utils.findRequiredViewAsType(source, R.id.driver_message_idNumber, "field 'driverMessageIdNumber'", EditText.class);
    // The message names both the field and the onClick method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.driver_message_setDriverHeaderImg, "field 'driverMessageSetDriverHeaderImg' and method 'onClick'");
    target.driverMessageSetDriverHeaderImg = Utils.castView(view, R.id.driver_message_setDriverHeaderImg, "field 'driverMessageSetDriverHeaderImg'", ImageView.class);
    view2131296473 = view;
    // DebouncingOnClickListener ignores a quick second tap until the first click has been handled,
    // so one tap on a picker reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_message_setDriverCard, "field 'driverMessageSetDriverCard' and method 'onClick'");
    target.driverMessageSetDriverCard = Utils.castView(view, R.id.driver_message_setDriverCard, "field 'driverMessageSetDriverCard'", ImageView.class);
    view2131296472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driver_message_nextStepButton, "field 'driverMessageNextStepButton' and method 'onClick'");
    target.driverMessageNextStepButton = Utils.castView(view, R.id.driver_message_nextStepButton, "field 'driverMessageNextStepButton'", Button.class);
    view2131296470 = view;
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
    LoginDriverMessageActivity target = this.target;
    // A second call throws, because the first call already set target to null; the listeners are
    // therefore never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the activity's view fields are null, so the activity must not touch them again.
    this.target = null;

    target.driverMessageNickName = null;
    target.driverMessageName = null;
    target.driverMessageIdNumber = null;
    target.driverMessageSetDriverHeaderImg = null;
    target.driverMessageSetDriverCard = null;
    target.driverMessageNextStepButton = null;

    // Removing each listener drops the anonymous handler's reference to the activity.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296472.setOnClickListener(null);
    view2131296472 = null;
    view2131296470.setOnClickListener(null);
    view2131296470 = null;
  }
}
