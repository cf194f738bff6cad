/*
 * Finds WelcomeActivity's pager and dot group in its window by id; unbind clears both fields once
 * and throws if it is called again.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view covers the whole window, so both ids are looked up there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.welcomeViewPager = Utils.findRequiredViewAsType(source, R.id.welcomeViewPager, "field 'welcomeViewPager'", ViewPager.class);
    target.bottomPoints = Utils.findRequiredViewAsType(source, R.id.bottomPoints, "field 'bottomPoints'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Because target is set to null just after this check, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeViewPager = null;
    target.bottomPoints = null;
  }
}
