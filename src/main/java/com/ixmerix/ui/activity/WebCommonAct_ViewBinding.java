/*
 * Finds the WebView by ID under a root view and stores it in the activity's field. unbind nulls
 * that field and throws if called a second time.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class WebCommonAct_ViewBinding implements Unbinder {
  private WebCommonAct target;

  @UiThread
  public WebCommonAct_ViewBinding(WebCommonAct target) {
    // The decor view is the root, so this needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebCommonAct_ViewBinding(WebCommonAct target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebCommonAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
