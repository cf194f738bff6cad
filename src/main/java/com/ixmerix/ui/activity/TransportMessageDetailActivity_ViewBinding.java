/*
 * Wires the views of TransportMessageDetailActivity into its fields. The complaint icon, call
 * icon, shipper area and take-order button each get a debouncing listener that calls the
 * activity's onClick. Thirteen text and image views are only looked up and cast. A missing view or
 * one of the wrong type makes the constructor throw. unbind can run only once; it nulls every
 * field and detaches the four listeners.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class TransportMessageDetailActivity_ViewBinding implements Unbinder {
  private TransportMessageDetailActivity target;

  private View imageComplaintClickView;
  private View imageCallPhoneClickView;
  private View userDetailMsgRootClickView;
  private View buttonIWantClickView;

  @UiThread
  public TransportMessageDetailActivity_ViewBinding(TransportMessageDetailActivity target) {
    // Searches the decor view, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportMessageDetailActivity_ViewBinding(final TransportMessageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.imageComplaint, "field 'imageComplaint' and method 'onClick'");
    target.imageComplaint = Utils.castView(view, R.id.imageComplaint, "field 'imageComplaint'", ImageView.class);
    // Kept only so unbind can clear this listener.
    imageComplaintClickView = view;
    // All four click listeners call the same onClick, which dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step, and no extra reference is kept
    // for them.
    target.textvAddressBegin = Utils.findRequiredViewAsType(source, R.id.textvAddressBegin, "field 'textvAddressBegin'", TextView.class);
    target.textvAddressEnd = Utils.findRequiredViewAsType(source, R.id.textvAddressEnd, "field 'textvAddressEnd'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvGoodName = Utils.findRequiredViewAsType(source, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(source, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvIsZero = Utils.findRequiredViewAsType(source, R.id.textvIsZero, "field 'textvIsZero'", TextView.class);
    target.textvCarLongRequest = Utils.findRequiredViewAsType(source, R.id.textvCarLongRequest, "field 'textvCarLongRequest'", TextView.class);
    target.textvCarShapeRequest = Utils.findRequiredViewAsType(source, R.id.textvCarShapeRequest, "field 'textvCarShapeRequest'", TextView.class);
    target.textvCarLoadingAndUnloadingRequest = Utils.findRequiredViewAsType(source, R.id.textvCarLoadingAndUnloadingRequest, "field 'textvCarLoadingAndUnloadingRequest'", TextView.class);
    target.textvPayType = Utils.findRequiredViewAsType(source, R.id.textvPayType, "field 'textvPayType'", TextView.class);
    target.imagevHeader = Utils.findRequiredViewAsType(source, R.id.imagevHeader, "field 'imagevHeader'", ImageView.class);
    target.textvManName = Utils.findRequiredViewAsType(source, R.id.textvManName, "field 'textvManName'", TextView.class);
    target.editNotes = Utils.findRequiredViewAsType(source, R.id.editNotes, "field 'editNotes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageCallPhone, "field 'imageCallPhone' and method 'onClick'");
    target.imageCallPhone = Utils.castView(view, R.id.imageCallPhone, "field 'imageCallPhone'", ImageView.class);
    imageCallPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id user_layout_root is bound to the field userDetailMsgRoot, so searching for one name
    // will not find the other.
    view = Utils.findRequiredView(source, R.id.user_layout_root, "field 'userDetailMsgRoot' and method 'onClick'");
    target.userDetailMsgRoot = Utils.castView(view, R.id.user_layout_root, "field 'userDetailMsgRoot'", ConstraintLayout.class);
    userDetailMsgRootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity may hide this button afterward, but its listener stays attached until unbind.
    view = Utils.findRequiredView(source, R.id.buttonIWant, "field 'buttonIWant' and method 'onClick'");
    target.buttonIWant = Utils.castView(view, R.id.buttonIWant, "field 'buttonIWant'", Button.class);
    buttonIWantClickView = view;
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
    TransportMessageDetailActivity target = this.target;
    // Guards against a second call, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields sees null.
    target.imageComplaint = null;
    target.textvAddressBegin = null;
    target.textvAddressEnd = null;
    target.textvTime = null;
    target.textvGoodName = null;
    target.textvGoodWeight = null;
    target.textvIsZero = null;
    target.textvCarLongRequest = null;
    target.textvCarShapeRequest = null;
    target.textvCarLoadingAndUnloadingRequest = null;
    target.textvPayType = null;
    target.imagevHeader = null;
    target.textvManName = null;
    target.editNotes = null;
    target.imageCallPhone = null;
    target.userDetailMsgRoot = null;
    target.buttonIWant = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    imageComplaintClickView.setOnClickListener(null);
    imageComplaintClickView = null;
    imageCallPhoneClickView.setOnClickListener(null);
    imageCallPhoneClickView = null;
    userDetailMsgRootClickView.setOnClickListener(null);
    userDetailMsgRootClickView = null;
    buttonIWantClickView.setOnClickListener(null);
    buttonIWantClickView = null;
  }
}
