/*
 * Connects the views of ReleaseTransportMessageActivity's layout to that activity's fields and
 * routes their clicks to its onClick method. The constructor looks up each id under a root view
 * and casts the view into the matching target field. For ten of those views it also keeps a
 * private reference and attaches a debouncing listener that forwards the clicked view to
 * target.onClick. unbind reverses this: it clears all thirteen target fields, detaches the ten
 * listeners and drops the kept references, and it may succeed only once per binding.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

/**
 * Holds the target activity plus one reference per view that received a click listener, so unbind
 * can detach exactly those listeners; the three views bound without a listener are not kept here.
 */
public class ReleaseTransportMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released, which unbind checks to reject a second call.
   */
  private ReleaseTransportMessageActivity target;

  private View textvBeginAddressView;

  private View textvEndReleaseView;

  private View textvCarLongShapeView;

  private View textvGoodTypeView;

  private View textvGoodWeightView;

  private View textvVolumeView;

  private View textvTimeView;

  private View textvTipsView;

  private View buttonReleaseView;

  private View imageTransportBillView;

  @UiThread
  public ReleaseTransportMessageActivity_ViewBinding(ReleaseTransportMessageActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be in the
    // activity's content; constructing this before the layout is set makes the first required
    // lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageActivity_ViewBinding(final ReleaseTransportMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view is not a TextView; the description string names the field and method so that failure
    // message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.textvBeginAddress, "field 'textvBeginAddress' and method 'onClick'");
    target.textvBeginAddress = Utils.castView(view, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    textvBeginAddressView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, then hands the clicked view to the activity's single onClick, which must tell the
    // ten views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvEndRelease, "field 'textvEndRelease' and method 'onClick'");
    target.textvEndRelease = Utils.castView(view, R.id.textvEndRelease, "field 'textvEndRelease'", TextView.class);
    textvEndReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvCarLongShape, "field 'textvCarLongShape' and method 'onClick'");
    target.textvCarLongShape = Utils.castView(view, R.id.textvCarLongShape, "field 'textvCarLongShape'", TextView.class);
    textvCarLongShapeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvGoodType, "field 'textvGoodType' and method 'onClick'");
    target.textvGoodType = Utils.castView(view, R.id.textvGoodType, "field 'textvGoodType'", TextView.class);
    textvGoodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvGoodWeight, "field 'textvGoodWeight' and method 'onClick'");
    // Unlike the address, type, time and tips fields, weight and volume are cast to EditText, so
    // the layout must use an editable widget for both ids or castView throws.
    target.textvGoodWeight = Utils.castView(view, R.id.textvGoodWeight, "field 'textvGoodWeight'", EditText.class);
    textvGoodWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvVolume, "field 'textvVolume' and method 'onClick'");
    target.textvVolume = Utils.castView(view, R.id.textvVolume, "field 'textvVolume'", EditText.class);
    textvVolumeView = view;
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
    view = Utils.findRequiredView(source, R.id.textvTips, "field 'textvTips' and method 'onClick'");
    target.textvTips = Utils.castView(view, R.id.textvTips, "field 'textvTips'", TextView.class);
    textvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The release button and the bill image use the same forwarding as the text fields, so all ten
    // clickable views share one handler on the activity.
    view = Utils.findRequiredView(source, R.id.buttonRelease, "field 'buttonRelease' and method 'onClick'");
    target.buttonRelease = Utils.castView(view, R.id.buttonRelease, "field 'buttonRelease'", Button.class);
    buttonReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTransportBill, "field 'imageTransportBill' and method 'onClick'");
    target.imageTransportBill = Utils.castView(view, R.id.imageTransportBill, "field 'imageTransportBill'", ImageView.class);
    imageTransportBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three views only get fields, with no listener and no private reference, so unbind just
    // nulls their target fields.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'editMoney'", EditText.class);
    target.frameReleaseTransport = Utils.findRequiredViewAsType(source, R.id.frameReleaseTransport, "field 'frameReleaseTransport'", FrameLayout.class);
    target.consRoot = Utils.findRequiredViewAsType(source, R.id.consRoot, "field 'consRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTransportMessageActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind fails fast at the guard above, even though the
    // local copy is still used below.
    this.target = null;

    target.textvBeginAddress = null;
    target.textvEndRelease = null;
    target.textvCarLongShape = null;
    target.textvGoodType = null;
    target.textvGoodWeight = null;
    target.textvVolume = null;
    target.textvTime = null;
    target.textvTips = null;
    target.buttonRelease = null;
    target.imageTransportBill = null;
    target.editMoney = null;
    target.frameReleaseTransport = null;
    target.consRoot = null;

    // Removing each listener drops the anonymous class that captures the activity as target, so
    // the view tree stops holding the activity through its click listeners.
    textvBeginAddressView.setOnClickListener(null);
    textvBeginAddressView = null;
    textvEndReleaseView.setOnClickListener(null);
    textvEndReleaseView = null;
    textvCarLongShapeView.setOnClickListener(null);
    textvCarLongShapeView = null;
    textvGoodTypeView.setOnClickListener(null);
    textvGoodTypeView = null;
    textvGoodWeightView.setOnClickListener(null);
    textvGoodWeightView = null;
    textvVolumeView.setOnClickListener(null);
    textvVolumeView = null;
    textvTimeView.setOnClickListener(null);
    textvTimeView = null;
    textvTipsView.setOnClickListener(null);
    textvTipsView = null;
    buttonReleaseView.setOnClickListener(null);
    buttonReleaseView = null;
    imageTransportBillView.setOnClickListener(null);
    imageTransportBillView = null;
  }
}
