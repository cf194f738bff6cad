/*
 * Binds the activity's views and click handling. The constructor looks up each view in the given
 * root and stores it in the matching activity field. For the five clickable views it also installs
 * a DebouncingOnClickListener that forwards to target.onClick. unbind reverses this once, clearing
 * the fields and listeners; a second call throws.
 */
package com.ixmerix.ui.activity;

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

public class FillinginBasicInformationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value afterwards marks the binding as released.
   */
  private FillinginBasicInformationActivity target;

  /**
   * Each of these fields keeps a clickable view so that unbind can remove its listener.
   */
  private View view2131297016;

  private View view2131297014;

  private View view2131297009;

  private View view2131297115;

  private View view2131296355;

  @UiThread
  public FillinginBasicInformationActivity_ViewBinding(FillinginBasicInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillinginBasicInformationActivity_ViewBinding(final FillinginBasicInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without any of these views fails here rather than later.
    target.editDriverName = Utils.findRequiredViewAsType(source, R.id.editDriverName, "field 'editDriverName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editIDNumber = Utils.findRequiredViewAsType(source, R.id.editIDNumber, "field 'editIDNumber'", EditText.class);
    target.editLinkAddress = Utils.findRequiredViewAsType(source, R.id.editLinkAddress, "field 'editLinkAddress'", EditText.class);
    // For a view that also takes clicks, the view is found once, cast for the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate' and method 'onClick'");
    target.textvChooseCarPlate = Utils.castView(view, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate'", TextView.class);
    view2131297016 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // double tap from opening a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvChooseCarBrand, "field 'textvChooseCarBrand' and method 'onClick'");
    target.textvChooseCarBrand = Utils.castView(view, R.id.textvChooseCarBrand, "field 'textvChooseCarBrand'", TextView.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvCarType, "field 'textvCarType' and method 'onClick'");
    target.textvCarType = Utils.castView(view, R.id.textvCarType, "field 'textvCarType'", TextView.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvSignTime, "field 'textvSignTime' and method 'onClick'");
    target.textvSignTime = Utils.castView(view, R.id.textvSignTime, "field 'textvSignTime'", TextView.class);
    view2131297115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // eiditExplain has no click handler, so it is found and typed in one step and is not kept.
    target.eiditExplain = Utils.findRequiredViewAsType(source, R.id.eiditExplain, "field 'eiditExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    view2131296355 = view;
    // A quick double tap on the button runs nextStep only once.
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
    FillinginBasicInformationActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.editDriverName = null;
    target.editPhone = null;
    target.editIDNumber = null;
    target.editLinkAddress = null;
    target.textvChooseCarPlate = null;
    target.textvChooseCarBrand = null;
    target.textvCarType = null;
    target.textvSignTime = null;
    target.eiditExplain = null;
    target.buttonNextStep = null;

    // Removing each listener breaks the link from the view back to target.
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131297115.setOnClickListener(null);
    view2131297115 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
