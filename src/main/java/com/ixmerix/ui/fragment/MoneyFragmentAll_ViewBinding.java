/*
 * Connects MoneyFragmentAll to its layout. Four clickable views (back, outBtn, inBtn, add) are
 * looked up, cast and routed to onClick. allBtn, the list and four summary text views are only
 * looked up and cast. unbind nulls all ten fragment fields, then removes the listeners from the
 * four saved views.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MoneyFragmentAll_ViewBinding implements Unbinder {
  private MoneyFragmentAll target;

  /**
   * Only views that receive a click listener are kept, so unbind can detach exactly these four.
   */
  private View moneyBackView;
  private View outBtnView;
  private View inBtnView;
  private View moneyAddBtnView;

  @UiThread
  public MoneyFragmentAll_ViewBinding(final MoneyFragmentAll target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView returns a plain View that can receive the
    // listener, and castView checks its type before it is assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.money_back, "field 'moneyBack' and method 'onClick'");
    target.moneyBack = Utils.castView(view, R.id.money_back, "field 'moneyBack'", TextView.class);
    moneyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // allBtn is not among onClick's ids, so it gets a typed lookup and no listener.
    target.allBtn = Utils.findRequiredViewAsType(source, R.id.allBtn, "field 'allBtn'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.outBtn, "field 'outBtn' and method 'onClick'");
    target.outBtn = Utils.castView(view, R.id.outBtn, "field 'outBtn'", RadioButton.class);
    outBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inBtn, "field 'inBtn' and method 'onClick'");
    target.inBtn = Utils.castView(view, R.id.inBtn, "field 'inBtn'", RadioButton.class);
    inBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_addBtn, "field 'moneyAddBtn' and method 'onClick'");
    target.moneyAddBtn = Utils.castView(view, R.id.money_addBtn, "field 'moneyAddBtn'", TextView.class);
    moneyAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast. It throws with the field name if the id is
    // missing or the view has a different type.
    target.moneyList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'moneyList'", ListView.class);
    target.moneyAllInMoney = Utils.findRequiredViewAsType(source, R.id.moneyAll_inMoney, "field 'moneyAllInMoney'", TextView.class);
    target.moneyAllOilMoney = Utils.findRequiredViewAsType(source, R.id.moneyAll_oilMoney, "field 'moneyAllOilMoney'", TextView.class);
    target.moneyAllParkMoney = Utils.findRequiredViewAsType(source, R.id.moneyAll_parkMoney, "field 'moneyAllParkMoney'", TextView.class);
    target.moneyAllFineMoney = Utils.findRequiredViewAsType(source, R.id.moneyAll_fineMoney, "field 'moneyAllFineMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFragmentAll target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyBack = null;
    target.allBtn = null;
    target.outBtn = null;
    target.inBtn = null;
    target.moneyAddBtn = null;
    target.moneyList = null;
    target.moneyAllInMoney = null;
    target.moneyAllOilMoney = null;
    target.moneyAllParkMoney = null;
    target.moneyAllFineMoney = null;

    moneyBackView.setOnClickListener(null);
    moneyBackView = null;
    outBtnView.setOnClickListener(null);
    outBtnView = null;
    inBtnView.setOnClickListener(null);
    inBtnView = null;
    moneyAddBtnView.setOnClickListener(null);
    moneyAddBtnView = null;
  }
}
