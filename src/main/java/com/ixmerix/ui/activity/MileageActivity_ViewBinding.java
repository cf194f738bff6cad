/*
 * Connects MileageActivity's views to its fields and click handlers, and undoes that on unbind.
 * The constructor looks up each view under a root view and stores it in the activity field. For
 * the six clickable views it attaches a debouncing listener that forwards to onViewClicked (the
 * two address texts and the calculate button) or onClick (the three row icons). It keeps its own
 * references to those six views so unbind can remove their listeners after clearing the activity's
 * fields.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MileageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private MileageActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity's fields are cleared
   * separately.
   */
  private View textBeginAddressView;
  private View textEndAddressView;
  private View btnBeginCalculationView;
  private View imageLookMileage1View;
  private View imageLookMileage2View;
  private View imageLookMileage3View;

  @UiThread
  public MileageActivity_ViewBinding(MileageActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MileageActivity_ViewBinding(final MileageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // missing any of these views fails when binding runs.
    view = Utils.findRequiredView(source, R.id.text_begin_address, "field 'textBeginAddress' and method 'onViewClicked'");
    target.textBeginAddress = Utils.castView(view, R.id.text_begin_address, "field 'textBeginAddress'", TextView.class);
    textBeginAddressView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap on the calculate button
    // does not start two calculations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_address, "field 'textEndAddress' and method 'onViewClicked'");
    target.textEndAddress = Utils.castView(view, R.id.text_end_address, "field 'textEndAddress'", TextView.class);
    textEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_begin_calculation, "field 'btnBeginCalculation' and method 'onViewClicked'");
    target.btnBeginCalculation = Utils.castView(view, R.id.btn_begin_calculation, "field 'btnBeginCalculation'", Button.class);
    btnBeginCalculationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.textvTitle1 = Utils.findRequiredViewAsType(source, R.id.textvTitle1, "field 'textvTitle1'", TextView.class);
    target.textvTime1 = Utils.findRequiredViewAsType(source, R.id.textvTime1, "field 'textvTime1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageLookMileage1, "field 'imageLookMileage1' and method 'onClick'");
    target.imageLookMileage1 = Utils.castView(view, R.id.imageLookMileage1, "field 'imageLookMileage1'", ImageView.class);
    imageLookMileage1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textvTitle2 = Utils.findRequiredViewAsType(source, R.id.textvTitle2, "field 'textvTitle2'", TextView.class);
    target.textvTime2 = Utils.findRequiredViewAsType(source, R.id.textvTime2, "field 'textvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageLookMileage2, "field 'imageLookMileage2' and method 'onClick'");
    target.imageLookMileage2 = Utils.castView(view, R.id.imageLookMileage2, "field 'imageLookMileage2'", ImageView.class);
    imageLookMileage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textvTitle3 = Utils.findRequiredViewAsType(source, R.id.textvTitle3, "field 'textvTitle3'", TextView.class);
    target.textvTime3 = Utils.findRequiredViewAsType(source, R.id.textvTime3, "field 'textvTime3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageLookMileage3, "field 'imageLookMileage3' and method 'onClick'");
    target.imageLookMileage3 = Utils.castView(view, R.id.imageLookMileage3, "field 'imageLookMileage3'", ImageView.class);
    imageLookMileage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound but never clicked; the activity holds it as a plain field.
    target.linearMileage = Utils.findRequiredViewAsType(source, R.id.linearMileage, "field 'linearMileage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MileageActivity target = this.target;
    // A second unbind throws at once instead of failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.textBeginAddress = null;
    target.textEndAddress = null;
    target.btnBeginCalculation = null;
    target.textvTitle1 = null;
    target.textvTime1 = null;
    target.imageLookMileage1 = null;
    target.textvTitle2 = null;
    target.textvTime2 = null;
    target.imageLookMileage2 = null;
    target.textvTitle3 = null;
    target.textvTime3 = null;
    target.imageLookMileage3 = null;
    target.linearMileage = null;

    // Detaching matters because the listeners capture the target and would otherwise keep
    // forwarding clicks to the activity.
    textBeginAddressView.setOnClickListener(null);
    textBeginAddressView = null;
    textEndAddressView.setOnClickListener(null);
    textEndAddressView = null;
    btnBeginCalculationView.setOnClickListener(null);
    btnBeginCalculationView = null;
    imageLookMileage1View.setOnClickListener(null);
    imageLookMileage1View = null;
    imageLookMileage2View.setOnClickListener(null);
    imageLookMileage2View = null;
    imageLookMileage3View.setOnClickListener(null);
    imageLookMileage3View = null;
  }
}
