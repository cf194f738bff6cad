/*
 * Binds SettingsActivity's clear, share and exit views into its fields and sends their taps to its
 * onClick method. The constructor finds each view by id under a root, casts it to the field's type
 * and keeps a reference for unbinding. unbind clears the activity fields, detaches the three
 * listeners and can run only once.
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

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a later unbind call detects that and
   * throws.
   */
  private SettingsActivity target;

  /**
   * Kept separately so unbind can still remove the listeners after the activity fields are nulled.
   */
  private View textvClearView;
  private View textvShareToFriendsView;
  private View buttonExitView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Roots the lookups at the decor view, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.textvClear, "field 'textvClear' and method 'onClick'");
    target.textvClear = Utils.castView(view, R.id.textvClear, "field 'textvClear'", TextView.class);
    textvClearView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvShareToFriends, "field 'textvShareToFriends' and method 'onClick'");
    target.textvShareToFriends = Utils.castView(view, R.id.textvShareToFriends, "field 'textvShareToFriends'", TextView.class);
    textvShareToFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonExit, "field 'buttonExit' and method 'onClick'");
    // castView throws if the exit view is not a Button.
    target.buttonExit = Utils.castView(view, R.id.buttonExit, "field 'buttonExit'", Button.class);
    buttonExitView = view;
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
    SettingsActivity target = this.target;
    // Rejects a second unbind, because the kept view references are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvClear = null;
    target.textvShareToFriends = null;
    target.buttonExit = null;

    // Detaching the listeners releases their reference to the activity.
    textvClearView.setOnClickListener(null);
    textvClearView = null;
    textvShareToFriendsView.setOnClickListener(null);
    textvShareToFriendsView = null;
    buttonExitView.setOnClickListener(null);
    buttonExitView = null;
  }
}
