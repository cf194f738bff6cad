/*
 * Finds the views IWantBuyActivity needs inside a root view and assigns them to the activity's
 * fields. It also sends clicks on four of those views to the activity's onClick(View). The
 * constructor does all lookups and wiring, and unbind() undoes it: it nulls the activity's fields,
 * removes the click listeners and drops the held views. A binding can be unbound once; a second
 * unbind() throws IllegalStateException because target is already null.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

public class IWantBuyActivity_ViewBinding implements Unbinder {
  private IWantBuyActivity target;

  /**
   * This field and the three below keep the four clickable views so unbind() can remove their
   * listeners after the activity fields are cleared.
   */
  private View view2131297015;

  private View view2131297082;

  private View view2131296979;

  private View view2131296364;

  @UiThread
  public IWantBuyActivity_ViewBinding(IWantBuyActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantBuyActivity_ViewBinding(final IWantBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in this description string, when the id
    // is absent; the found view is cast to TextView for the field and also kept untyped for
    // unbind().
    view = Utils.findRequiredView(source, R.id.textvChooseCarLength, "field 'textvChooseCarLength' and method 'onClick'");
    target.textvChooseCarLength = Utils.castView(view, R.id.textvChooseCarLength, "field 'textvChooseCarLength'", TextView.class);
    view2131297015 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so one tap reaches target.onClick at most once; the clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvMoney, "field 'textvMoney' and method 'onClick'");
    target.textvMoney = Utils.castView(view, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    view2131297082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvAddress, "field 'textvAddress' and method 'onClick'");
    target.textvAddress = Utils.castView(view, R.id.textvAddress, "field 'textvAddress'", TextView.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are looked up and cast in one step and get no listener, so no extra
    // reference is kept for them.
    target.frameWantBuy = Utils.findRequiredViewAsType(source, R.id.frameWantBuy, "field 'frameWantBuy'", FrameLayout.class);
    target.ViewStringPicker = Utils.findRequiredViewAsType(source, R.id.ViewStringPicker, "field 'ViewStringPicker'", ViewSimpleArrayStringPicker.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IWantBuyActivity target = this.target;
    // The null check makes unbind() single-use; clearing target first means a repeated call fails
    // here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvChooseCarLength = null;
    target.textvMoney = null;
    target.textvAddress = null;
    target.buttonSubmit = null;
    target.frameWantBuy = null;
    target.ViewStringPicker = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
  }
}
