/*
 * Binds LoginCarMessageActivity's annotated views. The constructor finds each view under a root,
 * stores it in the activity's field, and gives clickable views a debouncing listener that forwards
 * to onClick or onViewClicked. Eight views get listeners and are kept in the numbered fields so
 * that unbind can detach them. The weight field and the agreement checkbox are bound without
 * listeners. unbind may run only once and clears every field it set, so the activity must not
 * touch those views afterwards.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginCarMessageActivity_ViewBinding implements Unbinder {
  private LoginCarMessageActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor, and unbind is the only
   * place that reads them: it removes the listener, then drops the reference.
   */
  private View view2131296378;

  private View view2131296377;

  private View view2131296379;

  private View view2131296375;

  private View view2131296382;

  private View view2131296373;

  private View view2131296374;

  private View view2131296391;

  @UiThread
  public LoginCarMessageActivity_ViewBinding(LoginCarMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCarMessageActivity_ViewBinding(final LoginCarMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view has the
    // wrong type. The description string names the field and handler for that error message.
    view = Utils.findRequiredView(source, R.id.car_message_carPlateType, "field 'carMessageCarPlateType' and method 'onClick'");
    target.carMessageCarPlateType = Utils.castView(view, R.id.car_message_carPlateType, "field 'carMessageCarPlateType'", TextView.class);
    view2131296378 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_message_carNumber, "field 'carMessageCarNumber' and method 'onClick'");
    target.carMessageCarNumber = Utils.castView(view, R.id.car_message_carNumber, "field 'carMessageCarNumber'", TextView.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_message_carType, "field 'carMessageCarType' and method 'onClick'");
    target.carMessageCarType = Utils.castView(view, R.id.car_message_carType, "field 'carMessageCarType'", TextView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_message_carLong, "field 'carMessageCarLong' and method 'onClick'");
    target.carMessageCarLong = Utils.castView(view, R.id.car_message_carLong, "field 'carMessageCarLong'", TextView.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The weight EditText, and later the agreement CheckBox, are only read, so they are bound by
    // type without a listener.
    target.carMessageCarMaxWeight = Utils.findRequiredViewAsType(source, R.id.car_message_carMaxWeight, "field 'carMessageCarMaxWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_message_setDriverCard, "field 'carMessageSetDriverCard' and method 'onClick'");
    target.carMessageSetDriverCard = Utils.castView(view, R.id.car_message_setDriverCard, "field 'carMessageSetDriverCard'", ImageView.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carMessageCarAggrementCheck = Utils.findRequiredViewAsType(source, R.id.car_message_carAggrementCheck, "field 'carMessageCarAggrementCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.car_message_carAggrementShow, "field 'carMessageCarAggrementShow' and method 'onViewClicked'");
    target.carMessageCarAggrementShow = Utils.castView(view, R.id.car_message_carAggrementShow, "field 'carMessageCarAggrementShow'", TextView.class);
    view2131296373 = view;
    // Both agreement labels forward to onViewClicked instead of onClick, matching the activity's
    // second @OnClick set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_message_carApply, "field 'carMessageCarApply' and method 'onClick'");
    target.carMessageCarApply = Utils.castView(view, R.id.car_message_carApply, "field 'carMessageCarApply'", Button.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_secert_carAggrementShow, "field 'carSecertCarAggrementShow' and method 'onViewClicked'");
    target.carSecertCarAggrementShow = Utils.castView(view, R.id.car_secert_carAggrementShow, "field 'carSecertCarAggrementShow'", TextView.class);
    view2131296391 = view;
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
    LoginCarMessageActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null drops its references to the view hierarchy; any
    // later access to them sees null.
    target.carMessageCarPlateType = null;
    target.carMessageCarNumber = null;
    target.carMessageCarType = null;
    target.carMessageCarLong = null;
    target.carMessageCarMaxWeight = null;
    target.carMessageSetDriverCard = null;
    target.carMessageCarAggrementCheck = null;
    target.carMessageCarAggrementShow = null;
    target.carMessageCarApply = null;
    target.carSecertCarAggrementShow = null;

    // Each listener is removed before its view reference is dropped, so the view no longer reaches
    // the activity through that anonymous listener.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
