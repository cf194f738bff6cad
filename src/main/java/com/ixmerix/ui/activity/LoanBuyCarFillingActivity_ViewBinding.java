/*
 * Wires the loan-advertisement form's views into LoanBuyCarFillingActivity and routes
 * submit-button clicks to its onClick. The constructor must run after the layout is set, because
 * every lookup is required and fails if an id is absent. unbind reverses the wiring and may be
 * called only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoanBuyCarFillingActivity_ViewBinding implements Unbinder {
  private LoanBuyCarFillingActivity target;

  private View buttonSubmitView;

  @UiThread
  public LoanBuyCarFillingActivity_ViewBinding(LoanBuyCarFillingActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanBuyCarFillingActivity_ViewBinding(final LoanBuyCarFillingActivity target,
      View source) {
    this.target = target;

    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editCarAllMoney = Utils.findRequiredViewAsType(source, R.id.editCarAllMoney, "field 'editCarAllMoney'", EditText.class);
    target.editFirstPayMoney = Utils.findRequiredViewAsType(source, R.id.editFirstPayMoney, "field 'editFirstPayMoney'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    View view;
    // The submit view is fetched once and cast separately, so the same reference can carry the
    // click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onClick'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
    buttonSubmitView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // which limits duplicate submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanBuyCarFillingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editCarAllMoney = null;
    target.editFirstPayMoney = null;
    target.editRemark = null;
    target.buttonSubmit = null;

    // Removing the listener drops the view's reference back to the activity held through the
    // anonymous listener.
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}
