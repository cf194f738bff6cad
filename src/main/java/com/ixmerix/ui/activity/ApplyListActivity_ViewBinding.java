/*
 * Binds ApplyListActivity's twelve annotated views into its fields and routes clicks on both the
 * cancel and agree buttons to the activity's one onClick, which switches on the view id. All
 * lookups happen once in the constructor. unbind clears every field and detaches the two listeners
 * through views it saved for that purpose, and it may be called only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ApplyListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks it to reject a second call.
   */
  private ApplyListActivity target;

  private View cancelBillClickView;

  private View agreeClickView;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    // The decor view is the lookup root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id, instead of leaving a null
    // field to break later.
    view = Utils.findRequiredView(source, R.id.buttonCancelBill, "field 'buttonCancelBill' and method 'onClick'");
    target.buttonCancelBill = Utils.castView(view, R.id.buttonCancelBill, "field 'buttonCancelBill'", Button.class);
    // Saved only so unbind can remove the listener after the button field has been nulled.
    cancelBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerApplyList = Utils.findRequiredViewAsType(source, R.id.recyclerApplyList, "field 'recyclerApplyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonAgree, "field 'buttonAgree' and method 'onClick'");
    target.buttonAgree = Utils.castView(view, R.id.buttonAgree, "field 'buttonAgree'", Button.class);
    agreeClickView = view;
    // Debounced like the cancel listener; both forward the tapped view so onClick can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textvBeginAddress = Utils.findRequiredViewAsType(source, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    target.textvEndAddress = Utils.findRequiredViewAsType(source, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvGoodName = Utils.findRequiredViewAsType(source, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.textvBillStates = Utils.findRequiredViewAsType(source, R.id.textvBillStates, "field 'textvBillStates'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(source, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvGoodVolume = Utils.findRequiredViewAsType(source, R.id.textvGoodVolume, "field 'textvGoodVolume'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    this.target = null;

    target.buttonCancelBill = null;
    target.recyclerApplyList = null;
    target.buttonAgree = null;
    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.textvTime = null;
    target.textvGoodName = null;
    target.textvMoney = null;
    target.textvBillStates = null;
    target.textvGoodWeight = null;
    target.textvGoodVolume = null;
    target.refresh = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // drops those references.
    cancelBillClickView.setOnClickListener(null);
    cancelBillClickView = null;
    agreeClickView.setOnClickListener(null);
    agreeClickView = null;
  }
}
