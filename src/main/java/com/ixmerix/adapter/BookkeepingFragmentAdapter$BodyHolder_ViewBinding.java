/*
 * Ties a BookkeepingFragmentAdapter.BodyHolder's four text fields to the views of one row, looking
 * each up by id in source and casting it to TextView. unbind nulls those fields and drops the
 * holder, and a second call throws because the holder is already gone.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class BookkeepingFragmentAdapter$BodyHolder_ViewBinding implements Unbinder {
  private BookkeepingFragmentAdapter.BodyHolder target;

  @UiThread
  public BookkeepingFragmentAdapter$BodyHolder_ViewBinding(BookkeepingFragmentAdapter.BodyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails here with an exception naming the field.
    target.textvItemTitle = Utils.findRequiredViewAsType(source, R.id.textv_item_title, "field 'textvItemTitle'", TextView.class);
    target.textvMoneyValue = Utils.findRequiredViewAsType(source, R.id.textv_money_value, "field 'textvMoneyValue'", TextView.class);
    target.textvRemarksInfo = Utils.findRequiredViewAsType(source, R.id.textv_remarks_info, "field 'textvRemarksInfo'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textv_time, "field 'textvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookkeepingFragmentAdapter.BodyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvItemTitle = null;
    target.textvMoneyValue = null;
    target.textvRemarksInfo = null;
    target.textvTime = null;
  }
}
