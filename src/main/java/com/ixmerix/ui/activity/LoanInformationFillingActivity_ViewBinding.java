/*
 * Binds the loan information form's views into a LoanInformationFillingActivity and sends their
 * clicks to its onClick. The constructor looks up each view by id in the source tree and stores it
 * in the target's fields. For the six clickable views it also keeps its own reference, so unbind
 * can later detach the listener. unbind may run once after binding; it clears both the target's
 * fields and those listener references.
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

public class LoanInformationFillingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private LoanInformationFillingActivity target;

  /**
   * Each of these six fields holds a clickable view whose listener unbind removes; the other bound
   * views need no such reference.
   */
  private View hasLoanView;

  private View loanMonthView;

  private View repayTypeView;

  private View secondRepayView;

  private View companyRepaymentTypeView;

  private View saveView;

  @UiThread
  public LoanInformationFillingActivity_ViewBinding(LoanInformationFillingActivity target) {
    // Binds against the activity's whole decor view, so every id below is searched for across its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanInformationFillingActivity_ViewBinding(final LoanInformationFillingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string only names the field in that error.
    target.editCarMoney = Utils.findRequiredViewAsType(source, R.id.editCarMoney, "field 'editCarMoney'", EditText.class);
    target.editActualMoney = Utils.findRequiredViewAsType(source, R.id.editActualMoney, "field 'editActualMoney'", EditText.class);
    // For clickable views the view is fetched once, cast for the field, and kept, so the same
    // instance gets the listener and can later have it removed.
    view = Utils.findRequiredView(source, R.id.textvHasLoan, "field 'textvHasLoan' and method 'onClick'");
    target.textvHasLoan = Utils.castView(view, R.id.textvHasLoan, "field 'textvHasLoan'", TextView.class);
    hasLoanView = view;
    // All six listeners forward to the single target.onClick, which must tell the views apart by
    // id; the debouncing base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // editLoanMoney is bound as a TextView despite its name, so the activity field must accept
    // that type.
    target.editLoanMoney = Utils.findRequiredViewAsType(source, R.id.editLoanMoney, "field 'editLoanMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textvLoanMonth, "field 'textvLoanMonth' and method 'onClick'");
    target.textvLoanMonth = Utils.castView(view, R.id.textvLoanMonth, "field 'textvLoanMonth'", TextView.class);
    loanMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvRepayType, "field 'textvRepayType' and method 'onClick'");
    target.textvRepayType = Utils.castView(view, R.id.textvRepayType, "field 'textvRepayType'", TextView.class);
    repayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editMonthRate = Utils.findRequiredViewAsType(source, R.id.editMonthRate, "field 'editMonthRate'", EditText.class);
    target.eiditLoanTips = Utils.findRequiredViewAsType(source, R.id.eiditLoanTips, "field 'eiditLoanTips'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textvSecondRepay, "field 'textvSecondRepay' and method 'onClick'");
    target.textvSecondRepay = Utils.castView(view, R.id.textvSecondRepay, "field 'textvSecondRepay'", TextView.class);
    secondRepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editBorrowkMoney = Utils.findRequiredViewAsType(source, R.id.editBorrowkMoney, "field 'editBorrowkMoney'", EditText.class);
    target.editCompanyRepaymentMonth = Utils.findRequiredViewAsType(source, R.id.editCompanyRepaymentMonth, "field 'editCompanyRepaymentMonth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.editCompanyRepaymentType, "field 'editCompanyRepaymentType' and method 'onClick'");
    target.editCompanyRepaymentType = Utils.castView(view, R.id.editCompanyRepaymentType, "field 'editCompanyRepaymentType'", TextView.class);
    companyRepaymentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCompanyMonthRate = Utils.findRequiredViewAsType(source, R.id.editCompanyMonthRate, "field 'editCompanyMonthRate'", EditText.class);
    target.eiditBorrowTips = Utils.findRequiredViewAsType(source, R.id.eiditBorrowTips, "field 'eiditBorrowTips'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The picker widget is bound but gets no listener here.
    target.viewSimpleStringChoose = Utils.findRequiredViewAsType(source, R.id.viewSimpleStringChoose, "field 'viewSimpleStringChoose'", ViewSimpleArrayStringPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanInformationFillingActivity target = this.target;
    // The target is cleared before anything else, so a repeat call throws here instead of touching
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCarMoney = null;
    target.editActualMoney = null;
    target.textvHasLoan = null;
    target.editLoanMoney = null;
    target.textvLoanMonth = null;
    target.textvRepayType = null;
    target.editMonthRate = null;
    target.eiditLoanTips = null;
    target.textvSecondRepay = null;
    target.editBorrowkMoney = null;
    target.editCompanyRepaymentMonth = null;
    target.editCompanyRepaymentType = null;
    target.editCompanyMonthRate = null;
    target.eiditBorrowTips = null;
    target.buttonSave = null;
    target.viewSimpleStringChoose = null;

    // Removing the listeners drops each view's hold on the anonymous classes and, through them, on
    // the captured target.
    hasLoanView.setOnClickListener(null);
    hasLoanView = null;
    loanMonthView.setOnClickListener(null);
    loanMonthView = null;
    repayTypeView.setOnClickListener(null);
    repayTypeView = null;
    secondRepayView.setOnClickListener(null);
    secondRepayView = null;
    companyRepaymentTypeView.setOnClickListener(null);
    companyRepaymentTypeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
