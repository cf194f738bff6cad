/*
 * Fills CommonFooterOtherHolder's three view fields by looking up each id in the source view, and
 * sets them back to null in unbind. findRequiredViewAsType throws if an id is missing or holds
 * another view type, and names the field in its message.
 */
package com.ixmerix.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class CommonFooterOtherHolder_ViewBinding implements Unbinder {
  private CommonFooterOtherHolder target;

  @UiThread
  public CommonFooterOtherHolder_ViewBinding(CommonFooterOtherHolder target, View source) {
    this.target = target;

    target.mRelBlank = Utils.findRequiredViewAsType(source, R.id.rel_invest_blank_page, "field 'mRelBlank'", RelativeLayout.class);
    target.mRelTip = Utils.findRequiredViewAsType(source, R.id.rel_tip, "field 'mRelTip'", RelativeLayout.class);
    target.mTextvFoot = Utils.findRequiredViewAsType(source, R.id.textv_refresh_foot, "field 'mTextvFoot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFooterOtherHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind call hits the check
    // above.
    this.target = null;

    target.mRelBlank = null;
    target.mRelTip = null;
    target.mTextvFoot = null;
  }
}
