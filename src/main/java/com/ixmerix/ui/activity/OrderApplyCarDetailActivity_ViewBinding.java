/*
 * Connects OrderApplyCarDetailActivity's annotated fields to views from its layout and routes
 * clicks on the linearLookDetail row to its onClick method. The constructor finds every view by id
 * and casts it. unbind clears the fields, detaches the click listener and then refuses a second
 * call.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class OrderApplyCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the "already unbound" flag.
   */
  private OrderApplyCarDetailActivity target;

  /**
   * Holds the linearLookDetail view so unbind can remove its listener later.
   */
  private View view2131296696;

  @UiThread
  public OrderApplyCarDetailActivity_ViewBinding(OrderApplyCarDetailActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderApplyCarDetailActivity_ViewBinding(final OrderApplyCarDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a wrong type throws here with the quoted field name in the message.
    target.imagevCar = Utils.findRequiredViewAsType(source, R.id.imagevCar, "field 'imagevCar'", ImageView.class);
    target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
    target.textvBuyPlace = Utils.findRequiredViewAsType(source, R.id.textvBuyPlace, "field 'textvBuyPlace'", TextView.class);
    target.textvBuyTime = Utils.findRequiredViewAsType(source, R.id.textvBuyTime, "field 'textvBuyTime'", TextView.class);
    target.textvRunDistance = Utils.findRequiredViewAsType(source, R.id.textvRunDistance, "field 'textvRunDistance'", TextView.class);
    target.textvOwnerName = Utils.findRequiredViewAsType(source, R.id.textvOwnerName, "field 'textvOwnerName'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.applyList = Utils.findRequiredViewAsType(source, R.id.applyList, "field 'applyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linearLookDetail, "field 'linearLookDetail' and method 'onClick'");
    target.linearLookDetail = Utils.castView(view, R.id.linearLookDetail, "field 'linearLookDetail'", LinearLayout.class);
    view2131296696 = view;
    // A debouncing listener ignores repeated taps that arrive before the current click has been
    // handled.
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
    OrderApplyCarDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevCar = null;
    target.textvCarAttribute = null;
    target.textvBuyPlace = null;
    target.textvBuyTime = null;
    target.textvRunDistance = null;
    target.textvOwnerName = null;
    target.textvMoney = null;
    target.applyList = null;
    target.linearLookDetail = null;

    // Detaches the listener so the view no longer refers to the activity.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
  }
}
