/*
 * Binds LookHistoryActivity's two radio buttons and routes their clicks to its onClick(View). Each
 * button is found once, cast to RadioButton, remembered in a private field and given a debouncing
 * listener. unbind later clears the activity fields and removes both listeners through the
 * remembered views.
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

public class LookHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null state to reject a second call.
   */
  private LookHistoryActivity target;

  /**
   * Keeps the order button so unbind can still detach its listener after the activity's field is
   * nulled.
   */
  private View view2131296804;

  /**
   * Keeps the releasing button for the same reason.
   */
  private View view2131296805;

  @UiThread
  public LookHistoryActivity_ViewBinding(LookHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookHistoryActivity_ViewBinding(final LookHistoryActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, and the message names both so a missing
    // id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.radioButtonOrder, "field 'radioButtonOrder' and method 'onClick'");
    target.radioButtonOrder = Utils.castView(view, R.id.radioButtonOrder, "field 'radioButtonOrder'", RadioButton.class);
    view2131296804 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a rapid double tap
    // causes one fragment swap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonReleasing, "field 'radioButtonReleasing' and method 'onClick'");
    target.radioButtonReleasing = Utils.castView(view, R.id.radioButtonReleasing, "field 'radioButtonReleasing'", RadioButton.class);
    view2131296805 = view;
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
    LookHistoryActivity target = this.target;
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonOrder = null;
    target.radioButtonReleasing = null;

    // Removing the listeners ends the click path into the activity once the bindings are cleared.
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
  }
}
