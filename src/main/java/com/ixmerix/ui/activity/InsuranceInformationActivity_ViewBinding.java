/*
 * Looks up InsuranceInformationActivity's three EditTexts, four date TextViews and next-step
 * Button in a root view and stores them in the activity's fields. Clicks on the four date views
 * and the button all go to the activity's single onClick(View), which tells them apart by id.
 * unbind() nulls every field and removes the five listeners; a second call throws
 * IllegalStateException.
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

public class InsuranceInformationActivity_ViewBinding implements Unbinder {
  private InsuranceInformationActivity target;

  /**
   * This field and the four below keep the five clickable views so their listeners can be removed
   * in unbind().
   */
  private View view2131297119;

  private View view2131296991;

  private View view2131297141;

  private View view2131297050;

  private View view2131296355;

  @UiThread
  public InsuranceInformationActivity_ViewBinding(InsuranceInformationActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceInformationActivity_ViewBinding(final InsuranceInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // EditTexts get no listener and are found and cast in one call; a missing id throws with this
    // description.
    target.editStrongDiskMoney = Utils.findRequiredViewAsType(source, R.id.editStrongDiskMoney, "field 'editStrongDiskMoney'", EditText.class);
    // Clickable views are found once, then cast for the field and kept untyped for unbind().
    view = Utils.findRequiredView(source, R.id.textvStrongRiskTime, "field 'textvStrongRiskTime' and method 'onClick'");
    target.textvStrongRiskTime = Utils.castView(view, R.id.textvStrongRiskTime, "field 'textvStrongRiskTime'", TextView.class);
    view2131297119 = view;
    // Debouncing drops a click arriving while an earlier one is still pending, which keeps one tap
    // from opening two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded so onClick can pick the right date field by its id.
        target.onClick(p0);
      }
    });
    target.editBusinessDiskMoney = Utils.findRequiredViewAsType(source, R.id.editBusinessDiskMoney, "field 'editBusinessDiskMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textvBusinessDiskTime, "field 'textvBusinessDiskTime' and method 'onClick'");
    target.textvBusinessDiskTime = Utils.castView(view, R.id.textvBusinessDiskTime, "field 'textvBusinessDiskTime'", TextView.class);
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvYearTime, "field 'textvYearTime' and method 'onClick'");
    target.textvYearTime = Utils.castView(view, R.id.textvYearTime, "field 'textvYearTime'", TextView.class);
    view2131297141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvGPSTime, "field 'textvGPSTime' and method 'onClick'");
    target.textvGPSTime = Utils.castView(view, R.id.textvGPSTime, "field 'textvGPSTime'", TextView.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // eiditGPS is the remark box, typed rather than picked, so like the other EditTexts it has no
    // click handler.
    target.eiditGPS = Utils.findRequiredViewAsType(source, R.id.eiditGPS, "field 'eiditGPS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button shares onClick with the date views; its id case calls nextStep().
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceInformationActivity target = this.target;
    // Clearing target next makes unbind() single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editStrongDiskMoney = null;
    target.textvStrongRiskTime = null;
    target.editBusinessDiskMoney = null;
    target.textvBusinessDiskTime = null;
    target.textvYearTime = null;
    target.textvGPSTime = null;
    target.eiditGPS = null;
    target.buttonNextStep = null;

    // Removing each listener stops clicks from reaching an activity whose view fields are already
    // null.
    view2131297119.setOnClickListener(null);
    view2131297119 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
