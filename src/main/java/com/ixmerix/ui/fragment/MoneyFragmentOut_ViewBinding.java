/*
 * Connects MoneyFragmentOut to its layout by looking up the back view and the save button, casting
 * each, and routing both clicks to onClick. unbind nulls both fields and removes both listeners,
 * and it throws if the binding was already cleared.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MoneyFragmentOut_ViewBinding implements Unbinder {
  private MoneyFragmentOut target;

  private View moneyOutBackBtnView;
  private View moneyOutSaveBtnView;

  @UiThread
  public MoneyFragmentOut_ViewBinding(final MoneyFragmentOut target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.moneyOut_backBtn, "field 'moneyOutBackBtn' and method 'onClick'");
    target.moneyOutBackBtn = Utils.castView(view, R.id.moneyOut_backBtn, "field 'moneyOutBackBtn'", TextView.class);
    moneyOutBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView fails with an exception naming this field if the layout has no
    // moneyOut_saveBtn, and castView fails if that view is not a Button.
    view = Utils.findRequiredView(source, R.id.moneyOut_saveBtn, "field 'moneyOutSaveBtn' and method 'onClick'");
    target.moneyOutSaveBtn = Utils.castView(view, R.id.moneyOut_saveBtn, "field 'moneyOutSaveBtn'", Button.class);
    moneyOutSaveBtnView = view;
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
    MoneyFragmentOut target = this.target;
    // Throws on a repeated call, because target was set to null by the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyOutBackBtn = null;
    target.moneyOutSaveBtn = null;

    moneyOutBackBtnView.setOnClickListener(null);
    moneyOutBackBtnView = null;
    moneyOutSaveBtnView.setOnClickListener(null);
    moneyOutSaveBtnView = null;
  }
}
