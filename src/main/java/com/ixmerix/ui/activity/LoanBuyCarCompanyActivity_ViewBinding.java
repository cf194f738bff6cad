/*
 * Binds LoanBuyCarCompanyActivity's list, refresh layout, title, cancel area and image into its
 * fields and sends image clicks to onClick; unbind clears them all. It looks up the same ids as
 * the applicant list binding, so both layouts must define every id used here.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoanBuyCarCompanyActivity_ViewBinding implements Unbinder {
  private LoanBuyCarCompanyActivity target;

  private View view2131296620;

  @UiThread
  public LoanBuyCarCompanyActivity_ViewBinding(LoanBuyCarCompanyActivity target) {
    // Uses the window's decor view as the search root, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanBuyCarCompanyActivity_ViewBinding(final LoanBuyCarCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws at bind time, and the message names the field.
    target.linearCancel = Utils.findRequiredViewAsType(source, R.id.linearCancel, "field 'linearCancel'", LinearLayout.class);
    target.textvActivityTitle = Utils.findRequiredViewAsType(source, R.id.textvActivityTitle, "field 'textvActivityTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imagevIWantLoan, "field 'imagevAdd' and method 'onClick'");
    target.imagevAdd = Utils.castView(view, R.id.imagevIWantLoan, "field 'imagevAdd'", ImageView.class);
    // Saved so unbind can remove the listener from this exact view.
    view2131296620 = view;
    // Debounced, so rapid repeat clicks are dropped before they reach onClick.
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
    LoanBuyCarCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw.
    this.target = null;

    target.linearCancel = null;
    target.textvActivityTitle = null;
    target.recycler = null;
    target.refresh = null;
    target.imagevAdd = null;

    // Detaching the listener drops the link from the image back to the activity.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
