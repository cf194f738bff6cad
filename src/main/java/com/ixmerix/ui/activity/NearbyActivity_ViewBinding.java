/*
 * Assigns NearbyActivity's four radio buttons and result frame from views found by id, and sends
 * clicks on each button to onViewClicked with the clicked view. The one-argument constructor
 * searches the activity's decor view. Each clickable view is kept in its own field so unbind can
 * clear the target's fields and then detach all four listeners.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class NearbyActivity_ViewBinding implements Unbinder {
  private NearbyActivity target;

  /**
   * Four fields hold the four clickable buttons, one per listener, for unbind.
   */
  private View view7f080398;

  private View view7f0802b8;

  private View view7f0802b9;

  private View view7f08039a;

  @UiThread
  public NearbyActivity_ViewBinding(NearbyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyActivity_ViewBinding(final NearbyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.textc_all, "field 'textcAll' and method 'onViewClicked'");
    target.textcAll = Utils.castView(view, R.id.textc_all, "field 'textcAll'", RadioButton.class);
    view7f080398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_only_man, "field 'lineOnlyMan' and method 'onViewClicked'");
    target.lineOnlyMan = Utils.castView(view, R.id.line_only_man, "field 'lineOnlyMan'", RadioButton.class);
    view7f0802b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_only_woman, "field 'lineOnlyWoman' and method 'onViewClicked'");
    target.lineOnlyWoman = Utils.castView(view, R.id.line_only_woman, "field 'lineOnlyWoman'", RadioButton.class);
    view7f0802b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textc_hometown, "field 'textcHometown' and method 'onViewClicked'");
    target.textcHometown = Utils.castView(view, R.id.textc_hometown, "field 'textcHometown'", RadioButton.class);
    view7f08039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The frame has no click handler, so it is only looked up and cast.
    target.framelayoutSelectResult = Utils.findRequiredViewAsType(source, R.id.framelayout_select_result, "field 'framelayoutSelectResult'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyActivity target = this.target;
    // Unbinding a second time throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textcAll = null;
    target.lineOnlyMan = null;
    target.lineOnlyWoman = null;
    target.textcHometown = null;
    target.framelayoutSelectResult = null;

    // Clearing each listener removes the views' references to the activity held through the
    // anonymous listeners.
    view7f080398.setOnClickListener(null);
    view7f080398 = null;
    view7f0802b8.setOnClickListener(null);
    view7f0802b8 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f08039a.setOnClickListener(null);
    view7f08039a = null;
  }
}
