/*
 * Puts the success screen's content text and confirm button into the activity's fields and sends
 * button clicks to its onClick, which finishes the screen. The button view is kept in
 * sureClickView so unbind can remove its listener after nulling both fields.
 */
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

public class ReleaseSecondCarSuccessActivity_ViewBinding implements Unbinder {
  private ReleaseSecondCarSuccessActivity target;

  private View sureClickView;

  @UiThread
  public ReleaseSecondCarSuccessActivity_ViewBinding(ReleaseSecondCarSuccessActivity target) {
    // Uses the decor view as the root, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSecondCarSuccessActivity_ViewBinding(final ReleaseSecondCarSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.textvContent = Utils.findRequiredViewAsType(source, R.id.textvContent, "field 'textvContent'", TextView.class);
    // Throws if the button ID is absent or the view is not a Button.
    view = Utils.findRequiredView(source, R.id.buttonSure, "field 'buttonSure' and method 'onClick'");
    target.buttonSure = Utils.castView(view, R.id.buttonSure, "field 'buttonSure'", Button.class);
    sureClickView = view;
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
    ReleaseSecondCarSuccessActivity target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvContent = null;
    target.buttonSure = null;

    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
