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

public class RecordPayActivity_ViewBinding implements Unbinder {
  private RecordPayActivity target;

  private View payTypeClickView;
  private View saveClickView;

  @UiThread
  public RecordPayActivity_ViewBinding(RecordPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPayActivity_ViewBinding(final RecordPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textv_pay_type, "field 'textvPayType' and method 'onViewClicked'");
    target.textvPayType = Utils.castView(view, R.id.textv_pay_type, "field 'textvPayType'", TextView.class);
    payTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textvPayMoney = Utils.findRequiredViewAsType(source, R.id.texte_pay_money, "field 'textvPayMoney'", EditText.class);
    target.textvRemarksInfoInput = Utils.findRequiredViewAsType(source, R.id.texte_pay_remarks, "field 'textvRemarksInfoInput'", EditText.class);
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
    RecordPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvPayType = null;
    target.textvPayMoney = null;
    target.textvRemarksInfoInput = null;
    target.btnSave = null;

    payTypeClickView.setOnClickListener(null);
    payTypeClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
