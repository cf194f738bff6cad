/*
 * Binds the cancel layout and the confirm button of a TransportApplySuccessActivity into its
 * fields, and sends clicks on both to the activity's single onViewClicked method through
 * debouncing listeners. The constructor has to run once the layout is in place, because each
 * lookup fails on a missing view. unbind reverses the work exactly once: it nulls the fields and
 * detaches both listeners.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class TransportApplySuccessActivity_ViewBinding implements Unbinder {
  private TransportApplySuccessActivity target;

  private View linearCancelClickView;
  private View buttonSureClickView;

  @UiThread
  public TransportApplySuccessActivity_ViewBinding(TransportApplySuccessActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportApplySuccessActivity_ViewBinding(final TransportApplySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linearCancel, "field 'linearCancel' and method 'onViewClicked'");
    target.linearCancel = Utils.castView(view, R.id.linearCancel, "field 'linearCancel'", LinearLayout.class);
    // Held only so unbind can detach this listener later; the activity's own field is cleared
    // separately.
    linearCancelClickView = view;
    // Both listeners call the same onViewClicked, so that method must tell the two views apart by
    // id; the debouncing base drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_sure, "field 'buttonSure' and method 'onViewClicked'");
    target.buttonSure = Utils.castView(view, R.id.button_sure, "field 'buttonSure'", Button.class);
    buttonSureClickView = view;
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
    TransportApplySuccessActivity target = this.target;
    // A second unbind throws here, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCancel = null;
    target.buttonSure = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from the views.
    linearCancelClickView.setOnClickListener(null);
    linearCancelClickView = null;
    buttonSureClickView.setOnClickListener(null);
    buttonSureClickView = null;
  }
}
