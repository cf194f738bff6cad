/*
 * Binds the remarks-input screen's views to the activity's fields and sends clicks on the close
 * text and the confirm button to the activity's onClick(View). Binding runs once, in the
 * constructor. unbind clears every bound field and detaches both click listeners. It can run only
 * once: a second call throws.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.LinSeniorView;

public class ReleaseTransportMessageInputRemarksActivity_ViewBinding implements Unbinder {
  private ReleaseTransportMessageInputRemarksActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View textvCloseView;

  private View buttonSureView;

  @UiThread
  public ReleaseTransportMessageInputRemarksActivity_ViewBinding(
      ReleaseTransportMessageInputRemarksActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // window; the content view must already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageInputRemarksActivity_ViewBinding(
      final ReleaseTransportMessageInputRemarksActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textvClose, "field 'textvClose' and method 'onClick'");
    target.textvClose = Utils.castView(view, R.id.textvClose, "field 'textvClose'", TextView.class);
    textvCloseView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before it has reset from the
    // previous one, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share one handler and pass themselves, so the activity tells them
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.linLoadAndUnloading = Utils.findRequiredViewAsType(source, R.id.linLoadAndUnloading, "field 'linLoadAndUnloading'", LinSeniorView.class);
    target.linPayWay = Utils.findRequiredViewAsType(source, R.id.linPayWay, "field 'linPayWay'", LinSeniorView.class);
    target.editInputRemarks = Utils.findRequiredViewAsType(source, R.id.editInputRemarks, "field 'editInputRemarks'", EditText.class);
    // The layout id is lineRequests while the field is linerRequests, so renaming either one means
    // changing this line too.
    target.linerRequests = Utils.findRequiredViewAsType(source, R.id.lineRequests, "field 'linerRequests'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonSure, "field 'buttonSure' and method 'onClick'");
    target.buttonSure = Utils.castView(view, R.id.buttonSure, "field 'buttonSure'", Button.class);
    buttonSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReleaseTransportMessageInputRemarksActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.textvClose = null;
    target.linLoadAndUnloading = null;
    target.linPayWay = null;
    target.editInputRemarks = null;
    target.linerRequests = null;
    target.buttonSure = null;

    // Listeners are removed as well as the references, so a view that outlives the binding no
    // longer calls back into the activity.
    textvCloseView.setOnClickListener(null);
    textvCloseView = null;
    buttonSureView.setOnClickListener(null);
    buttonSureView = null;
  }
}
