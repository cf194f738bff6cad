/*
 * Binds the seven view fields of a nearby-user row holder to views found by id, and clears them on
 * unbind. Construction fills each field, or throws if a view is missing or of another type. unbind
 * nulls the same fields and can succeed only once.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseImageView;
import com.ixmerix.R;

public class NearbyFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private NearbyFragmentAdapter.ViewHolder target;

  @UiThread
  public NearbyFragmentAdapter$ViewHolder_ViewBinding(NearbyFragmentAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // Layout ids use underscores while the fields use camel case, and each pair must match the row
    // layout. The quoted text names the field in the error thrown for a missing view.
    target.lineRoot = Utils.findRequiredViewAsType(view, R.id.line_root, "field 'lineRoot'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", EaseImageView.class);
    target.name = Utils.findRequiredViewAsType(view, R.id.name, "field 'name'", TextView.class);
    target.textvAge = Utils.findRequiredViewAsType(view, R.id.textv_age, "field 'textvAge'", TextView.class);
    target.textvDistance = Utils.findRequiredViewAsType(view, R.id.textv_distance, "field 'textvDistance'", TextView.class);
    target.imageSexTip = Utils.findRequiredViewAsType(view, R.id.image_sex_tip, "field 'imageSexTip'", ImageView.class);
    target.textvLocaltion = Utils.findRequiredViewAsType(view, R.id.textv_localtion, "field 'textvLocaltion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyFragmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.lineRoot = null;
    target.avatar = null;
    target.name = null;
    target.textvAge = null;
    target.textvDistance = null;
    target.imageSexTip = null;
    target.textvLocaltion = null;
  }
}
