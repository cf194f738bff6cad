/*
 * ButterKnife binding for the freight screen. The constructor looks up each view by id, assigns it
 * to the activity's fields and sends clicks on the two address texts and the calculate button to
 * onViewClicked. unbind clears those fields and listeners and can run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class FreightCalculationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private FreightCalculationActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View view2131296330;

  private View view2131296960;

  private View view2131296957;

  @UiThread
  public FreightCalculationActivity_ViewBinding(FreightCalculationActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreightCalculationActivity_ViewBinding(final FreightCalculationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description names the
    // field and method for the error message.
    view = Utils.findRequiredView(source, R.id.text_begin_address, "field 'textBeginAddress' and method 'onViewClicked'");
    target.textBeginAddress = Utils.castView(view, R.id.text_begin_address, "field 'textBeginAddress'", TextView.class);
    view2131296957 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_address, "field 'textEndAddress' and method 'onViewClicked'");
    target.textEndAddress = Utils.castView(view, R.id.text_end_address, "field 'textEndAddress'", TextView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calculation_freight, "field 'btnCalculationFreight' and method 'onViewClicked'");
    target.btnCalculationFreight = Utils.castView(view, R.id.btn_calculation_freight, "field 'btnCalculationFreight'", Button.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound without click handlers.
    target.frameLocal = Utils.findRequiredViewAsType(source, R.id.frame_local, "field 'frameLocal'", FrameLayout.class);
    target.editextCarWeight = Utils.findRequiredViewAsType(source, R.id.editext_car_weight, "field 'editextCarWeight'", EditText.class);
    target.editextGasPrice = Utils.findRequiredViewAsType(source, R.id.editext_gas_price, "field 'editextGasPrice'", EditText.class);
    target.editextOilConsumption = Utils.findRequiredViewAsType(source, R.id.editext_oil_consumption, "field 'editextOilConsumption'", EditText.class);
    target.textCalculationResults = Utils.findRequiredViewAsType(source, R.id.text_calculation_results, "field 'textCalculationResults'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreightCalculationActivity target = this.target;
    // A second call fails here instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBeginAddress = null;
    target.textEndAddress = null;
    target.btnCalculationFreight = null;
    target.frameLocal = null;
    target.editextCarWeight = null;
    target.editextGasPrice = null;
    target.editextOilConsumption = null;
    target.textCalculationResults = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131296957.setOnClickListener(null);
    view2131296957 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
