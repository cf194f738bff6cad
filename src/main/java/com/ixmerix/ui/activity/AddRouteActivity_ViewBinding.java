package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class AddRouteActivity_ViewBinding implements Unbinder {
  private AddRouteActivity target;

  private View beginClickView;
  private View endClickView;
  private View saveClickView;

  @UiThread
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textvBeginAddress, "field 'textvBeginAddress' and method 'onViewClicked'");
    target.textvBeginAddress = Utils.castView(view, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    beginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvEndAddress, "field 'textvEndAddress' and method 'onViewClicked'");
    target.textvEndAddress = Utils.castView(view, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    endClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onViewClicked'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.buttonSave = null;

    beginClickView.setOnClickListener(null);
    beginClickView = null;
    endClickView.setOnClickListener(null);
    endClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
