/*
 * Butter Knife view binding for the loan calculator: it looks up each annotated view in the given
 * root, assigns it to the activity's field and attaches debounced click listeners that forward to
 * the activity's onClick. Only the four clickable views are kept here, so unbind can detach their
 * listeners after nulling every bound field.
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
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

public class CaculaterLoan_ViewBinding implements Unbinder {
  private CaculaterLoan target;

  private View textvLoanTypeView;
  private View textvLoanMonthView;
  private View textvRateView;
  private View buttonCaculaterView;

  @UiThread
  public CaculaterLoan_ViewBinding(CaculaterLoan target) {
    // The activity form binds against the window's decor view, so the layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaculaterLoan_ViewBinding(final CaculaterLoan target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the layout, so a
    // renamed id fails at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.textvLoanType, "field 'textvLoanType' and method 'onClick'");
    target.textvLoanType = Utils.castView(view, R.id.textvLoanType, "field 'textvLoanType'", TextView.class);
    textvLoanTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been posted,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept by the
    // binding.
    target.editCarAllMoney = Utils.findRequiredViewAsType(source, R.id.editCarAllMoney, "field 'editCarAllMoney'", EditText.class);
    target.editLoanMoney = Utils.findRequiredViewAsType(source, R.id.editLoanMoney, "field 'editLoanMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textvLoanMonth, "field 'textvLoanMonth' and method 'onClick'");
    target.textvLoanMonth = Utils.castView(view, R.id.textvLoanMonth, "field 'textvLoanMonth'", TextView.class);
    textvLoanMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvRate, "field 'textvRate' and method 'onClick'");
    target.textvRate = Utils.castView(view, R.id.textvRate, "field 'textvRate'", EditText.class);
    textvRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eiditExplain = Utils.findRequiredViewAsType(source, R.id.eiditExplain, "field 'eiditExplain'", TextView.class);
    target.viewSimpleStringChoose = Utils.findRequiredViewAsType(source, R.id.viewSimpleStringChoose, "field 'viewSimpleStringChoose'", ViewSimpleArrayStringPicker.class);
    view = Utils.findRequiredView(source, R.id.buttonCaculater, "field 'buttonCaculater' and method 'onClick'");
    target.buttonCaculater = Utils.castView(view, R.id.buttonCaculater, "field 'buttonCaculater'", Button.class);
    buttonCaculaterView = view;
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
    CaculaterLoan target = this.target;
    // Clearing target first makes a second unbind fail on this check rather than touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvLoanType = null;
    target.editCarAllMoney = null;
    target.editLoanMoney = null;
    target.textvLoanMonth = null;
    target.textvRate = null;
    target.eiditExplain = null;
    target.viewSimpleStringChoose = null;
    target.buttonCaculater = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity.
    textvLoanTypeView.setOnClickListener(null);
    textvLoanTypeView = null;
    textvLoanMonthView.setOnClickListener(null);
    textvLoanMonthView = null;
    textvRateView.setOnClickListener(null);
    textvRateView = null;
    buttonCaculaterView.setOnClickListener(null);
    buttonCaculaterView = null;
  }
}
