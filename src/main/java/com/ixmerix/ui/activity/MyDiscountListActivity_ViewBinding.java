/*
 * Assigns MyDiscountListActivity's view fields from views found by id and routes clicks on the add
 * image to its onClick, then undoes both in unbind. The one-argument constructor searches the
 * activity's decor view, while the two-argument one accepts any root view. The clicked view is
 * kept in a field so unbind can detach its listener.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MyDiscountListActivity_ViewBinding implements Unbinder {
  private MyDiscountListActivity target;

  /**
   * Holds the add image view so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view7f0801d8;

  @UiThread
  public MyDiscountListActivity_ViewBinding(MyDiscountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiscountListActivity_ViewBinding(final MyDiscountListActivity target, View source) {
    this.target = target;

    View view;
    target.linearCancel = Utils.findRequiredViewAsType(source, R.id.linearCancel, "field 'linearCancel'", LinearLayout.class);
    target.textvActivityTitle = Utils.findRequiredViewAsType(source, R.id.textvActivityTitle, "field 'textvActivityTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Throws if the id is missing from the layout; the message names both the field and the click
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.imagevAdd, "field 'imagevAdd' and method 'onClick'");
    target.imagevAdd = Utils.castView(view, R.id.imagevAdd, "field 'imagevAdd'", ImageView.class);
    view7f0801d8 = view;
    // The ButterKnife debouncing listener drops a repeated click that arrives before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiscountListActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCancel = null;
    target.textvActivityTitle = null;
    target.recycler = null;
    target.refresh = null;
    target.imagevAdd = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    view7f0801d8.setOnClickListener(null);
    view7f0801d8 = null;
  }
}
