/*
 * Attaches the seven views of a published-car row to an ItemHoder, and later detaches them. The
 * constructor finds each view by id in the row and assigns it to the holder. unbind nulls the same
 * fields and drops its reference to the holder, and a second call throws.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ReleasingRecordAdapter$ItemHoder_ViewBinding implements Unbinder {
  private ReleasingRecordAdapter.ItemHoder target;

  @UiThread
  public ReleasingRecordAdapter$ItemHoder_ViewBinding(ReleasingRecordAdapter.ItemHoder target,
      View source) {
    this.target = target;

    // Every id is required: a missing view, or one of another class, makes the lookup throw with
    // the quoted field name in the message.
    target.imagevCar = Utils.findRequiredViewAsType(source, R.id.imagevCar, "field 'imagevCar'", ImageView.class);
    target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
    target.textvBuyPlace = Utils.findRequiredViewAsType(source, R.id.textvBuyPlace, "field 'textvBuyPlace'", TextView.class);
    target.textvBuyTime = Utils.findRequiredViewAsType(source, R.id.textvBuyTime, "field 'textvBuyTime'", TextView.class);
    target.textvRunDistance = Utils.findRequiredViewAsType(source, R.id.textvRunDistance, "field 'textvRunDistance'", TextView.class);
    target.textvOrderPeoples = Utils.findRequiredViewAsType(source, R.id.textvOrderPeoples, "field 'textvOrderPeoples'", TextView.class);
    target.textvOneKeyLook = Utils.findRequiredViewAsType(source, R.id.textvOneKeyLook, "field 'textvOneKeyLook'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleasingRecordAdapter.ItemHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated call hit the already-cleared
    // check above.
    this.target = null;

    target.imagevCar = null;
    target.textvCarAttribute = null;
    target.textvBuyPlace = null;
    target.textvBuyTime = null;
    target.textvRunDistance = null;
    target.textvOrderPeoples = null;
    target.textvOneKeyLook = null;
  }
}
