/*
 * Binds the complaint screen's views into the activity's fields, wires their clicks to its
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id under the
 * given root and casts it to the field's type. It keeps a private reference to every view that
 * gets a listener, so unbind can detach it later. Three views route to onClick(View), which
 * receives the clicked view so it can tell them apart, while the root view routes to
 * onViewClicked. unbind may run only once per instance.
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

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View viewSource;

  private View textvComplaintView;

  private View buttonComplaintView;

  private View textvComplainTelphoneView;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // The one-argument form searches the whole window through its decor view, so every id must
    // exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout missing
    // any of these views fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.textvComplaint, "field 'textvComplaint' and method 'onClick'");
    target.textvComplaint = Utils.castView(view, R.id.textvComplaint, "field 'textvComplaint'", TextView.class);
    textvComplaintView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textvCompanyName = Utils.findRequiredViewAsType(source, R.id.textvCompanyName, "field 'textvCompanyName'", TextView.class);
    target.editReason = Utils.findRequiredViewAsType(source, R.id.editReason, "field 'editReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonComplaint, "field 'buttonComplaint' and method 'onClick'");
    target.buttonComplaint = Utils.castView(view, R.id.buttonComplaint, "field 'buttonComplaint'", Button.class);
    buttonComplaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textv_complain_telphone, "field 'textvComplainTelphone' and method 'onClick'");
    target.textvComplainTelphone = Utils.castView(view, R.id.textv_complain_telphone, "field 'textvComplainTelphone'", TextView.class);
    textvComplainTelphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root view also gets a listener. Taps that land on a child with its own listener are
    // consumed there and never reach onViewClicked.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    // A second call to unbind throws here, before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvComplaint = null;
    target.textvCompanyName = null;
    target.editReason = null;
    target.buttonComplaint = null;
    target.textvComplainTelphone = null;

    // Detaching the listeners stops these views from holding anonymous listeners that reference
    // the activity.
    textvComplaintView.setOnClickListener(null);
    textvComplaintView = null;
    buttonComplaintView.setOnClickListener(null);
    buttonComplaintView = null;
    textvComplainTelphoneView.setOnClickListener(null);
    textvComplainTelphoneView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
