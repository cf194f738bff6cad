/*
 * Connects TransportActivity's view fields to views found under a given root, and routes taps from
 * eight of them to the activity's single onClick handler, using ButterKnife's lookup helpers. The
 * constructor needs the layout already in place, because a required id that is absent makes the
 * lookup throw. unbind later clears every field and detaches every listener, and it can succeed
 * only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class TransportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as released.
   */
  private TransportActivity target;

  /**
   * Each of these eight fields keeps a view that received a click listener, so unbind can detach
   * it later.
   */
  private View view2131296801;

  private View view2131296806;

  private View view2131296262;

  private View view2131296315;

  private View view2131296551;

  private View view2131296317;

  private View view2131296462;

  private View view2131296369;

  @UiThread
  public TransportActivity_ViewBinding(TransportActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportActivity_ViewBinding(final TransportActivity target, View source) {
    this.target = target;

    View view;
    // The radio group is only looked up and cast; it gets no listener, so unbind has nothing to
    // detach from it.
    target.radioGroupTransport = Utils.findRequiredViewAsType(source, R.id.radioGroupTransport, "field 'radioGroupTransport'", RadioGroup.class);
    // findRequiredView throws with the given description if the id is missing, and castView throws
    // if the view is not of the expected type.
    view = Utils.findRequiredView(source, R.id.radioButtonCommon, "field 'radioButtonCommon' and method 'onClick'");
    target.radioButtonCommon = Utils.castView(view, R.id.radioButtonCommon, "field 'radioButtonCommon'", RadioButton.class);
    view2131296801 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. Its flag is shared by all such listeners, so a tap on one bound view can block a
    // tap on another until the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonSearch, "field 'radioButtonSearch' and method 'onClick'");
    target.radioButtonSearch = Utils.castView(view, R.id.radioButtonSearch, "field 'radioButtonSearch'", RadioButton.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImageViewWayBill, "field 'ImageViewWayBill' and method 'onClick'");
    target.ImageViewWayBill = Utils.castView(view, R.id.ImageViewWayBill, "field 'ImageViewWayBill'", ImageView.class);
    view2131296262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two containers are looked up without listeners.
    target.constrainRoot = Utils.findRequiredViewAsType(source, R.id.constrainRoot, "field 'constrainRoot'", ConstraintLayout.class);
    target.frameLayoutTransport = Utils.findRequiredViewAsType(source, R.id.frameLayoutTransport, "field 'frameLayoutTransport'", FrameLayout.class);
    // The overlay container also gets a listener, so taps on its background reach onClick.
    view = Utils.findRequiredView(source, R.id.frameLayoutTopSearch, "field 'frameLayoutTopSearch' and method 'onClick'");
    target.frameLayoutTopSearch = Utils.castView(view, R.id.frameLayoutTopSearch, "field 'frameLayoutTopSearch'", FrameLayout.class);
    view2131296551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beginAddress, "field 'beginAddress' and method 'onClick'");
    target.beginAddress = Utils.castView(view, R.id.beginAddress, "field 'beginAddress'", TextView.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationAddress, "field 'destinationAddress' and method 'onClick'");
    target.destinationAddress = Utils.castView(view, R.id.destinationAddress, "field 'destinationAddress'", TextView.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.carLength, "field 'carLength' and method 'onClick'");
    target.carLength = Utils.castView(view, R.id.carLength, "field 'carLength'", TextView.class);
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Release happens once: target is set to null before anything else, so a second call throws
   * instead of touching cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.radioGroupTransport = null;
    target.radioButtonCommon = null;
    target.radioButtonSearch = null;
    target.ImageViewWayBill = null;
    target.backBtn = null;
    target.constrainRoot = null;
    target.frameLayoutTransport = null;
    target.frameLayoutTopSearch = null;
    target.beginAddress = null;
    target.destinationAddress = null;
    target.carLength = null;

    // Removes each listener, which holds the activity as its target, from its view.
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296262.setOnClickListener(null);
    view2131296262 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296551.setOnClickListener(null);
    view2131296551 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
