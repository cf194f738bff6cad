/*
 * Connects MainActivity's four tab radio buttons and unread label to their layout views and sends
 * each button's clicks to MainActivity.onClick. unbind clears those fields and detaches the
 * listeners, and can run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each view2131... field keeps one button so unbind can detach its click listener.
   */
  private View view2131296635;

  private View view2131296719;

  private View view2131296466;

  private View view2131296728;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and method for
    // that error.
    view = Utils.findRequiredView(source, R.id.index_btn, "field 'indexBtn' and method 'onClick'");
    target.indexBtn = Utils.castView(view, R.id.index_btn, "field 'indexBtn'", RadioButton.class);
    view2131296635 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeFriends_btn, "field 'makeFriendsBtn' and method 'onClick'");
    target.makeFriendsBtn = Utils.castView(view, R.id.makeFriends_btn, "field 'makeFriendsBtn'", RadioButton.class);
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doCounts_btn, "field 'doCountsBtn' and method 'onClick'");
    target.doCountsBtn = Utils.castView(view, R.id.doCounts_btn, "field 'doCountsBtn'", RadioButton.class);
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn, "field 'mineBtn' and method 'onClick'");
    target.mineBtn = Utils.castView(view, R.id.mine_btn, "field 'mineBtn'", RadioButton.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The label is bound without a click listener, so unbind only clears its field.
    target.textvUnreadMsgCount = Utils.findRequiredViewAsType(source, R.id.textv_unread_msg_count, "field 'textvUnreadMsgCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexBtn = null;
    target.makeFriendsBtn = null;
    target.doCountsBtn = null;
    target.mineBtn = null;
    target.textvUnreadMsgCount = null;

    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
