/*
 * Connects LookDriverDeatil's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * one looks up each id under the given root. unbind nulls every field once. No click listeners are
 * attached here, because the phone icon's listener is set in the activity's init.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.CircleImageView;

public class LookDriverDeatil_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is how a second unbind is detected.
   */
  private LookDriverDeatil target;

  @UiThread
  public LookDriverDeatil_ViewBinding(LookDriverDeatil target) {
    // Using the decor view as the root means every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookDriverDeatil_ViewBinding(LookDriverDeatil target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.circleHeader = Utils.findRequiredViewAsType(source, R.id.circleHeader, "field 'circleHeader'", CircleImageView.class);
    target.textvName = Utils.findRequiredViewAsType(source, R.id.textvName, "field 'textvName'", TextView.class);
    target.imageHasAuthentication = Utils.findRequiredViewAsType(source, R.id.imageHasAuthentication, "field 'imageHasAuthentication'", ImageView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
    target.textvLinkMan = Utils.findRequiredViewAsType(source, R.id.textvLinkMan, "field 'textvLinkMan'", TextView.class);
    target.textvCount = Utils.findRequiredViewAsType(source, R.id.textvCount, "field 'textvCount'", TextView.class);
    target.textvLinkPhone = Utils.findRequiredViewAsType(source, R.id.textvLinkPhone, "field 'textvLinkPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookDriverDeatil target = this.target;
    // A second unbind throws instead of silently clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree; any later use of
    // these fields sees null.
    target.circleHeader = null;
    target.textvName = null;
    target.imageHasAuthentication = null;
    target.imagePhone = null;
    target.textvLinkMan = null;
    target.textvCount = null;
    target.textvLinkPhone = null;
  }
}
