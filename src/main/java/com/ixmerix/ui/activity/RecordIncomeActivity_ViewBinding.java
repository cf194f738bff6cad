/*
 * Binds the income type text, the two inputs and the Save button of RecordIncomeActivity. Taps on
 * the type field and Save go to onViewClicked through debouncing listeners, and unbind releases
 * all of it.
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

public class RecordIncomeActivity_ViewBinding implements Unbinder {
  private RecordIncomeActivity target;

  private View incomeTypeClickView;
  private View saveClickView;

  @UiThread
  public RecordIncomeActivity_ViewBinding(RecordIncomeActivity target) {
    // The decor view is the lookup root, so this constructor must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordIncomeActivity_ViewBinding(final RecordIncomeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws here, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.textv_income_type, "field 'textvIncomeType' and method 'onViewClicked'");
    target.textvIncomeType = Utils.castView(view, R.id.textv_income_type, "field 'textvIncomeType'", TextView.class);
    incomeTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are only read, so they get no listener and no kept reference.
    target.textvIncomeMoney = Utils.findRequiredViewAsType(source, R.id.texte_income_money, "field 'textvIncomeMoney'", EditText.class);
    target.textvRemarksInfoInput = Utils.findRequiredViewAsType(source, R.id.texte_remarks_info_input, "field 'textvRemarksInfoInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveClickView = view;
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
    RecordIncomeActivity target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvIncomeType = null;
    target.textvIncomeMoney = null;
    target.textvRemarksInfoInput = null;
    target.btnSave = null;

    // Listeners are removed through the kept references so the views stop calling into the
    // activity.
    incomeTypeClickView.setOnClickListener(null);
    incomeTypeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
