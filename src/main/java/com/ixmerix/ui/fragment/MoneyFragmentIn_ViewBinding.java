/*
 * Connects MoneyFragmentIn to its layout. The back view and the save button are looked up, cast
 * and routed to onClick, while the two EditText fields are only looked up and cast. unbind clears
 * all four fields and then detaches the two listeners, and a second call throws.
 */
package com.ixmerix.ui.fragment;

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

public class MoneyFragmentIn_ViewBinding implements Unbinder {
  private MoneyFragmentIn target;

  /**
   * Only the two views with listeners are stored, because unbind must reach them again to remove
   * those listeners.
   */
  private View moneyInBackBtnView;
  private View moneyInSaveView;

  @UiThread
  public MoneyFragmentIn_ViewBinding(final MoneyFragmentIn target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.moneyIn_backBtn, "field 'moneyInBackBtn' and method 'onClick'");
    target.moneyInBackBtn = Utils.castView(view, R.id.moneyIn_backBtn, "field 'moneyInBackBtn'", TextView.class);
    moneyInBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditText fields receive no listener, so they need no saved View for unbind.
    target.moneyInInNumber = Utils.findRequiredViewAsType(source, R.id.moneyIn_inNumber, "field 'moneyInInNumber'", EditText.class);
    target.moneyInBeizhu = Utils.findRequiredViewAsType(source, R.id.moneyIn_beizhu, "field 'moneyInBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.moneyIn_save, "field 'moneyInSave' and method 'onClick'");
    target.moneyInSave = Utils.castView(view, R.id.moneyIn_save, "field 'moneyInSave'", Button.class);
    moneyInSaveView = view;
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
    MoneyFragmentIn target = this.target;
    // target is set to null first, so a repeated unbind throws IllegalStateException instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyInBackBtn = null;
    target.moneyInInNumber = null;
    target.moneyInBeizhu = null;
    target.moneyInSave = null;

    moneyInBackBtnView.setOnClickListener(null);
    moneyInBackBtnView = null;
    moneyInSaveView.setOnClickListener(null);
    moneyInSaveView = null;
  }
}
