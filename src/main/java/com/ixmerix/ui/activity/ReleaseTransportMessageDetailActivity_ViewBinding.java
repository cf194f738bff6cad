/*
 * Connects the twelve views of ReleaseTransportMessageDetailActivity's layout to its fields and
 * routes a click on any of them to the activity's onClick. The constructor looks up each id under
 * a root view, casts the view into the matching field, keeps a private reference and attaches a
 * debouncing listener that forwards the clicked view. unbind can succeed only once: it clears the
 * target's fields, then detaches every listener and drops the kept references. The activity's
 * onClick acts only on the cancel image, so the other eleven listeners forward taps that it
 * ignores.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

/**
 * Each private View field mirrors one target field, so unbind can still detach listeners after the
 * target fields have been nulled.
 */
public class ReleaseTransportMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a repeated call.
   */
  private ReleaseTransportMessageDetailActivity target;

  private View imageCancelReleaseView;

  private View textvAddressBeginView;

  private View textvAddressEndView;

  private View textvTimeView;

  private View textvGoodNameView;

  private View textvGoodWeightView;

  private View textvIsZeroView;

  private View textvCarLongRequestView;

  private View textvCarShapeRequestView;

  private View textvCarLoadingAndUnloadingRequestView;

  private View textvPayTypeView;

  /**
   * Named after the activity field editRemark, though its view comes from the id text_remark.
   */
  private View editRemarkView;

  @UiThread
  public ReleaseTransportMessageDetailActivity_ViewBinding(
      ReleaseTransportMessageDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageDetailActivity_ViewBinding(
      final ReleaseTransportMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the cancel image id is missing under source, and castView throws
    // if the found view is not an ImageView; the description strings appear in those failure
    // messages.
    view = Utils.findRequiredView(source, R.id.imageCancelRelease, "field 'imageCancelRelease' and method 'onClick'");
    target.imageCancelRelease = Utils.castView(view, R.id.imageCancelRelease, "field 'imageCancelRelease'", ImageView.class);
    imageCancelReleaseView = view;
    // Debounced so a rapid second tap is dropped, which matters most here because each accepted
    // tap on the cancel image sends a cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining eleven views are all cast to TextView and get identical forwarding listeners.
    view = Utils.findRequiredView(source, R.id.textvAddressBegin, "field 'textvAddressBegin' and method 'onClick'");
    target.textvAddressBegin = Utils.castView(view, R.id.textvAddressBegin, "field 'textvAddressBegin'", TextView.class);
    textvAddressBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvAddressEnd, "field 'textvAddressEnd' and method 'onClick'");
    target.textvAddressEnd = Utils.castView(view, R.id.textvAddressEnd, "field 'textvAddressEnd'", TextView.class);
    textvAddressEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvTime, "field 'textvTime' and method 'onClick'");
    target.textvTime = Utils.castView(view, R.id.textvTime, "field 'textvTime'", TextView.class);
    textvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvGoodName, "field 'textvGoodName' and method 'onClick'");
    target.textvGoodName = Utils.castView(view, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    textvGoodNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvGoodWeight, "field 'textvGoodWeight' and method 'onClick'");
    target.textvGoodWeight = Utils.castView(view, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    textvGoodWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvIsZero, "field 'textvIsZero' and method 'onClick'");
    target.textvIsZero = Utils.castView(view, R.id.textvIsZero, "field 'textvIsZero'", TextView.class);
    textvIsZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvCarLongRequest, "field 'textvCarLongRequest' and method 'onClick'");
    target.textvCarLongRequest = Utils.castView(view, R.id.textvCarLongRequest, "field 'textvCarLongRequest'", TextView.class);
    textvCarLongRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvCarShapeRequest, "field 'textvCarShapeRequest' and method 'onClick'");
    target.textvCarShapeRequest = Utils.castView(view, R.id.textvCarShapeRequest, "field 'textvCarShapeRequest'", TextView.class);
    textvCarShapeRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvCarLoadingAndUnloadingRequest, "field 'textvCarLoadingAndUnloadingRequest' and method 'onClick'");
    target.textvCarLoadingAndUnloadingRequest = Utils.castView(view, R.id.textvCarLoadingAndUnloadingRequest, "field 'textvCarLoadingAndUnloadingRequest'", TextView.class);
    textvCarLoadingAndUnloadingRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvPayType, "field 'textvPayType' and method 'onClick'");
    target.textvPayType = Utils.castView(view, R.id.textvPayType, "field 'textvPayType'", TextView.class);
    textvPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The lookup uses the id text_remark, but the messages name the field editRemark, the activity
    // field that holds this TextView.
    view = Utils.findRequiredView(source, R.id.text_remark, "field 'editRemark' and method 'onClick'");
    target.editRemark = Utils.castView(view, R.id.text_remark, "field 'editRemark'", TextView.class);
    editRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTransportMessageDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard above rejects any later call.
    this.target = null;

    // Fields are nulled through the local variable, because this.target is already null at this
    // point.
    target.imageCancelRelease = null;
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
    target.editRemark = null;

    // Detaching each listener drops the anonymous class that captures the activity, so the views
    // no longer keep the activity reachable through their listeners.
    imageCancelReleaseView.setOnClickListener(null);
    imageCancelReleaseView = null;
    textvAddressBeginView.setOnClickListener(null);
    textvAddressBeginView = null;
    textvAddressEndView.setOnClickListener(null);
    textvAddressEndView = null;
    textvTimeView.setOnClickListener(null);
    textvTimeView = null;
    textvGoodNameView.setOnClickListener(null);
    textvGoodNameView = null;
    textvGoodWeightView.setOnClickListener(null);
    textvGoodWeightView = null;
    textvIsZeroView.setOnClickListener(null);
    textvIsZeroView = null;
    textvCarLongRequestView.setOnClickListener(null);
    textvCarLongRequestView = null;
    textvCarShapeRequestView.setOnClickListener(null);
    textvCarShapeRequestView = null;
    textvCarLoadingAndUnloadingRequestView.setOnClickListener(null);
    textvCarLoadingAndUnloadingRequestView = null;
    textvPayTypeView.setOnClickListener(null);
    textvPayTypeView = null;
    editRemarkView.setOnClickListener(null);
    editRemarkView = null;
  }
}
