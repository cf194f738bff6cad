/*
 * Binds ShipperMessageReleaseListActivity's three tab radio buttons into its fields and sends
 * their taps to its onClick method, which switches fragments. The constructor finds, casts and
 * wires each button and keeps its view so unbind can detach the listener. unbind can succeed only
 * once, then leaves the fields and references null.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ShipperMessageReleaseListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which makes a second unbind call throw.
   */
  private ShipperMessageReleaseListActivity target;

  /**
   * Kept because unbind nulls the activity fields before removing the listeners.
   */
  private View radioButtonReleasingView;
  private View radioButtonTransportingView;
  private View radioButtonAllView;

  @UiThread
  public ShipperMessageReleaseListActivity_ViewBinding(ShipperMessageReleaseListActivity target) {
    // Roots the lookups at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipperMessageReleaseListActivity_ViewBinding(final ShipperMessageReleaseListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.radioButtonReleasing, "field 'radioButtonReleasing' and method 'onClick'");
    target.radioButtonReleasing = Utils.castView(view, R.id.radioButtonReleasing, "field 'radioButtonReleasing'", RadioButton.class);
    radioButtonReleasingView = view;
    // Debounced forwarding to onClick. The activity's init relies on this listener being attached,
    // because callOnClick on the first button reaches onClick only through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonTransporting, "field 'radioButtonTransporting' and method 'onClick'");
    target.radioButtonTransporting = Utils.castView(view, R.id.radioButtonTransporting, "field 'radioButtonTransporting'", RadioButton.class);
    radioButtonTransportingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonAll, "field 'radioButtonAll' and method 'onClick'");
    target.radioButtonAll = Utils.castView(view, R.id.radioButtonAll, "field 'radioButtonAll'", RadioButton.class);
    radioButtonAllView = view;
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
    ShipperMessageReleaseListActivity target = this.target;
    // A second call throws instead of touching the already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonReleasing = null;
    target.radioButtonTransporting = null;
    target.radioButtonAll = null;

    // Removing the listeners drops their reference to the activity, so the buttons no longer keep
    // it reachable.
    radioButtonReleasingView.setOnClickListener(null);
    radioButtonReleasingView = null;
    radioButtonTransportingView.setOnClickListener(null);
    radioButtonTransportingView = null;
    radioButtonAllView.setOnClickListener(null);
    radioButtonAllView = null;
  }
}
