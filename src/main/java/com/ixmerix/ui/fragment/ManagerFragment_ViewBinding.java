/*
 * Binds ManagerFragment's eight layout views into its fields. Clicks on imageAdd, textvRepayment
 * and textvChooseCarPlate are routed to the fragment's onClick(View), which switches on view id.
 * Those three views are also kept here so unbind() can remove their listeners after nulling the
 * fragment fields. unbind() works only once and throws when called again.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

public class ManagerFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value afterwards marks the binding as released.
   */
  private ManagerFragment target;

  private View imageAddView;

  private View textvRepaymentView;

  private View textvChooseCarPlateView;

  /**
   * Each id must exist under source and match its cast type. Otherwise binding fails at that view
   * with the field description in the error.
   */
  @UiThread
  public ManagerFragment_ViewBinding(ManagerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageAdd, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.imageAdd, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    // Debounced so quick repeat taps do not fire onClick twice. The listener captures target,
    // which is why unbind() removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvRepayment, "field 'textvRepayment' and method 'onClick'");
    target.textvRepayment = Utils.castView(view, R.id.textvRepayment, "field 'textvRepayment'", TextView.class);
    textvRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.serch = Utils.findRequiredViewAsType(source, R.id.serch, "field 'serch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate' and method 'onClick'");
    target.textvChooseCarPlate = Utils.castView(view, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate'", TextView.class);
    textvChooseCarPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The picker, list, refresh layout and search icon have no click binding, so only their
    // fragment fields are set.
    target.viewSetRepayment = Utils.findRequiredViewAsType(source, R.id.viewSetRepayment, "field 'viewSetRepayment'", ViewSimpleArrayStringPicker.class);
    target.recyclerManager = Utils.findRequiredViewAsType(source, R.id.recyclerManager, "field 'recyclerManager'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.imageSerchIcon = Utils.findRequiredViewAsType(source, R.id.imageSerchIcon, "field 'imageSerchIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerFragment target = this.target;
    // this.target is cleared before the field resets, so any second unbind() fails at this null
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAdd = null;
    target.textvRepayment = null;
    target.serch = null;
    target.textvChooseCarPlate = null;
    target.viewSetRepayment = null;
    target.recyclerManager = null;
    target.refresh = null;
    target.imageSerchIcon = null;

    // Listeners are removed through the views held here, because the fragment's own fields were
    // nulled just above.
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    textvRepaymentView.setOnClickListener(null);
    textvRepaymentView = null;
    textvChooseCarPlateView.setOnClickListener(null);
    textvChooseCarPlateView = null;
  }
}
