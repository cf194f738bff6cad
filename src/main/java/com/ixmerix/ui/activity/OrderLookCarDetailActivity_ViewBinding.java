/*
 * Connects an OrderLookCarDetailActivity to its layout by finding seventeen views by id and
 * assigning them to the activity's fields. Three of them get debouncing click listeners. The
 * message and phone icons call the activity's onClick(View), and the car row calls the no-argument
 * onClick(), so the two overloads must keep these signatures. A missing id or a wrong view class
 * throws during construction. unbind clears the fields and listeners, and it throws if it is
 * called again.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class OrderLookCarDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. unbind sets it to null, and that null marks the binding as used.
   */
  private OrderLookCarDetailActivity target;

  /**
   * These fields keep the views that carry listeners, so unbind can detach the listeners after the
   * activity's own fields are nulled.
   */
  private View imageMessageView;
  private View imagePhoneView;
  private View linearCarView;

  @UiThread
  public OrderLookCarDetailActivity_ViewBinding(OrderLookCarDetailActivity target) {
    // Looks up ids across the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLookCarDetailActivity_ViewBinding(final OrderLookCarDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts each view. These plain display views get no
    // listener, so the binding keeps no copy of them.
    target.imagevCar = Utils.findRequiredViewAsType(source, R.id.imagevCar, "field 'imagevCar'", ImageView.class);
    target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
    target.textvBuyPlace = Utils.findRequiredViewAsType(source, R.id.textvBuyPlace, "field 'textvBuyPlace'", TextView.class);
    target.textvBuyTime = Utils.findRequiredViewAsType(source, R.id.textvBuyTime, "field 'textvBuyTime'", TextView.class);
    target.textvRunDistance = Utils.findRequiredViewAsType(source, R.id.textvRunDistance, "field 'textvRunDistance'", TextView.class);
    target.textvOwnerName = Utils.findRequiredViewAsType(source, R.id.textvOwnerName, "field 'textvOwnerName'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.textvBuyType = Utils.findRequiredViewAsType(source, R.id.textvBuyType, "field 'textvBuyType'", TextView.class);
    target.textvBuyMax = Utils.findRequiredViewAsType(source, R.id.textvBuyMax, "field 'textvBuyMax'", TextView.class);
    target.textvPrice = Utils.findRequiredViewAsType(source, R.id.textvPrice, "field 'textvPrice'", TextView.class);
    target.textvFirstPay = Utils.findRequiredViewAsType(source, R.id.textvFirstPay, "field 'textvFirstPay'", TextView.class);
    target.textvTerm = Utils.findRequiredViewAsType(source, R.id.textvTerm, "field 'textvTerm'", TextView.class);
    target.textvCostPerMonth = Utils.findRequiredViewAsType(source, R.id.textvCostPerMonth, "field 'textvCostPerMonth'", TextView.class);
    // The view is kept before casting because the listener and unbind both need the raw View
    // reference.
    view = Utils.findRequiredView(source, R.id.imageMessage, "field 'imageMessage' and method 'onClick'");
    target.imageMessage = Utils.castView(view, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
    imageMessageView = view;
    // Both icons share this path, and the activity tells them apart by id inside onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePhone, "field 'imagePhone' and method 'onClick'");
    target.imagePhone = Utils.castView(view, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
    imagePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textvLinkPhone = Utils.findRequiredViewAsType(source, R.id.textvLinkPhone, "field 'textvLinkPhone'", TextView.class);
    // The car row is a LinearLayout, so the layout element must be that class or a subclass of it.
    view = Utils.findRequiredView(source, R.id.linearCar, "field 'linearCar' and method 'onClick'");
    target.linearCar = Utils.castView(view, R.id.linearCar, "field 'linearCar'", LinearLayout.class);
    linearCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument overload, because the car row does not need to know which view was
        // tapped.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLookCarDetailActivity target = this.target;
    // A second unbind call stops here, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from using views after unbinding. Touching any of them
    // later throws a NullPointerException.
    target.imagevCar = null;
    target.textvCarAttribute = null;
    target.textvBuyPlace = null;
    target.textvBuyTime = null;
    target.textvRunDistance = null;
    target.textvOwnerName = null;
    target.textvMoney = null;
    target.textvBuyType = null;
    target.textvBuyMax = null;
    target.textvPrice = null;
    target.textvFirstPay = null;
    target.textvTerm = null;
    target.textvCostPerMonth = null;
    target.imageMessage = null;
    target.imagePhone = null;
    target.textvLinkPhone = null;
    target.linearCar = null;

    // Detaching each listener releases the anonymous class that captured the activity.
    imageMessageView.setOnClickListener(null);
    imageMessageView = null;
    imagePhoneView.setOnClickListener(null);
    imagePhoneView = null;
    linearCarView.setOnClickListener(null);
    linearCarView = null;
  }
}
