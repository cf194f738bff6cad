/*
 * Connects BookkeepingFragment's view fields to the views of an inflated layout and later lets go
 * of them. The constructor looks up each view by its ID under the given root and stores it in the
 * fragment's matching field. unbind clears every one of those fields and then the link to the
 * fragment, so the fragment's code can use its view fields only between these two calls.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class BookkeepingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which is how a second unbind call is
   * detected.
   */
  private BookkeepingFragment target;

  /**
   * Every lookup is required: a view missing from source, or of a different type, fails with an
   * exception whose message names the field from the description string, so the layout must hold
   * all twenty-one IDs with these types.
   */
  @UiThread
  public BookkeepingFragment_ViewBinding(BookkeepingFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.textvFreight = Utils.findRequiredViewAsType(source, R.id.textv_freight, "field 'textvFreight'", TextView.class);
    target.textvFreightTitle = Utils.findRequiredViewAsType(source, R.id.textv_freight_title, "field 'textvFreightTitle'", TextView.class);
    target.textvOtherIncome = Utils.findRequiredViewAsType(source, R.id.textv_other_income, "field 'textvOtherIncome'", TextView.class);
    target.textvOtherIncomeTitle = Utils.findRequiredViewAsType(source, R.id.textv_other_income_title, "field 'textvOtherIncomeTitle'", TextView.class);
    target.textvOilFeePay = Utils.findRequiredViewAsType(source, R.id.textv_oil_fee_pay, "field 'textvOilFeePay'", TextView.class);
    target.textvOilFeePayTitle = Utils.findRequiredViewAsType(source, R.id.textv_oil_fee_pay_title, "field 'textvOilFeePayTitle'", TextView.class);
    target.textvFinePay = Utils.findRequiredViewAsType(source, R.id.textv_fine_pay, "field 'textvFinePay'", TextView.class);
    target.textvFinePayTitle = Utils.findRequiredViewAsType(source, R.id.textv_fine_pay_title, "field 'textvFinePayTitle'", TextView.class);
    target.textvAccommodationPay = Utils.findRequiredViewAsType(source, R.id.textv_accommodation_pay, "field 'textvAccommodationPay'", TextView.class);
    target.textvAccommodationPayTitle = Utils.findRequiredViewAsType(source, R.id.textv_accommodation_pay_title, "field 'textvAccommodationPayTitle'", TextView.class);
    target.textvFoodPay = Utils.findRequiredViewAsType(source, R.id.textv_food_pay, "field 'textvFoodPay'", TextView.class);
    target.textvFoodPayTitle = Utils.findRequiredViewAsType(source, R.id.textv_food_pay_title, "field 'textvFoodPayTitle'", TextView.class);
    target.textvRepairPay = Utils.findRequiredViewAsType(source, R.id.textv_repair_pay, "field 'textvRepairPay'", TextView.class);
    target.textvRepairPayTitle = Utils.findRequiredViewAsType(source, R.id.textv_repair_pay_title, "field 'textvRepairPayTitle'", TextView.class);
    target.textvOtherPay = Utils.findRequiredViewAsType(source, R.id.textv_other_pay, "field 'textvOtherPay'", TextView.class);
    target.textvOtherPayTitle = Utils.findRequiredViewAsType(source, R.id.textv_other_pay_title, "field 'textvOtherPayTitle'", TextView.class);
    target.constrainRootCountRoot = Utils.findRequiredViewAsType(source, R.id.constrainRoot_count_root, "field 'constrainRootCountRoot'", ConstraintLayout.class);
    target.relBlankRoot = Utils.findRequiredViewAsType(source, R.id.rel_blank_root, "field 'relBlankRoot'", RelativeLayout.class);
    target.textvCountResult = Utils.findRequiredViewAsType(source, R.id.textv_count_result, "field 'textvCountResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookkeepingFragment target = this.target;
    // A second call throws here instead of clearing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The link is dropped first, and once the fields below are nulled the fragment no longer
    // refers to any of the bound views through them.
    this.target = null;

    target.recyclerView = null;
    target.swiperefresh = null;
    target.textvFreight = null;
    target.textvFreightTitle = null;
    target.textvOtherIncome = null;
    target.textvOtherIncomeTitle = null;
    target.textvOilFeePay = null;
    target.textvOilFeePayTitle = null;
    target.textvFinePay = null;
    target.textvFinePayTitle = null;
    target.textvAccommodationPay = null;
    target.textvAccommodationPayTitle = null;
    target.textvFoodPay = null;
    target.textvFoodPayTitle = null;
    target.textvRepairPay = null;
    target.textvRepairPayTitle = null;
    target.textvOtherPay = null;
    target.textvOtherPayTitle = null;
    target.constrainRootCountRoot = null;
    target.relBlankRoot = null;
    target.textvCountResult = null;
  }
}
