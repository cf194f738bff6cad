/*
 * ButterKnife binding for MoneyAllListAdapter.ViewHolder. The constructor looks up four TextViews
 * in the row view and stores them in the holder's fields, and unbind() sets those fields back to
 * null. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.ixmerix.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MoneyAllListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyAllListAdapter.ViewHolder target;

  @UiThread
  public MoneyAllListAdapter$ViewHolder_ViewBinding(MoneyAllListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from the row or the view is not
    // a TextView. The quoted field name goes into that message.
    target.moneyAllListType = Utils.findRequiredViewAsType(source, R.id.moneyAllList_type, "field 'moneyAllListType'", TextView.class);
    target.moneyAllListMoney = Utils.findRequiredViewAsType(source, R.id.moneyAllList_money, "field 'moneyAllListMoney'", TextView.class);
    target.moneyAllListDate = Utils.findRequiredViewAsType(source, R.id.moneyAllList_date, "field 'moneyAllListDate'", TextView.class);
    target.moneyAllListDes = Utils.findRequiredViewAsType(source, R.id.moneyAllList_des, "field 'moneyAllListDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyAllListAdapter.ViewHolder target = this.target;
    // unbind() works only once. A second call fails here because the first call cleared target
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyAllListType = null;
    target.moneyAllListMoney = null;
    target.moneyAllListDate = null;
    target.moneyAllListDes = null;
  }
}
