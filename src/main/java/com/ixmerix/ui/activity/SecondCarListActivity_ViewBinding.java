/*
 * Binds the list screen's views to the activity's fields and sends clicks from six of them to the
 * activity's onClick, then undoes both in unbind. The constructor looks up each view by id under
 * the source view, casts it, and stores it on the target. It also keeps each clickable view in a
 * field of its own so that unbind can detach those listeners. unbind may run only once: it nulls
 * the target's view fields and removes the listeners, and a second call throws.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class SecondCarListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private SecondCarListActivity target;

  /**
   * This field and the five after it keep the clickable views, so unbind can remove their
   * listeners without looking them up again.
   */
  private View view2131296605;

  private View view2131296979;

  private View view2131297044;

  private View view2131297058;

  private View view2131296352;

  private View view2131296556;

  @UiThread
  public SecondCarListActivity_ViewBinding(SecondCarListActivity target) {
    // Searches from the window's decor view, so every id is looked up across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCarListActivity_ViewBinding(final SecondCarListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.imageSellCar, "field 'imageSellCar' and method 'onClick'");
    target.imageSellCar = Utils.castView(view, R.id.imageSellCar, "field 'imageSellCar'", ImageView.class);
    view2131296605 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound clickable view calls the same onClick, so the activity must tell them apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvAddress, "field 'textvAddress' and method 'onClick'");
    target.textvAddress = Utils.castView(view, R.id.textvAddress, "field 'textvAddress'", TextView.class);
    view2131296979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvFilter, "field 'textvFilter' and method 'onClick'");
    target.textvFilter = Utils.castView(view, R.id.textvFilter, "field 'textvFilter'", TextView.class);
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvHistory, "field 'textvHistory' and method 'onClick'");
    target.textvHistory = Utils.castView(view, R.id.textvHistory, "field 'textvHistory'", TextView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, the refresh layout and targetView only get field assignments, with no click
    // handler, so no view field is kept for them.
    target.recyclerSecondCarList = Utils.findRequiredViewAsType(source, R.id.recyclerSecondCarList, "field 'recyclerSecondCarList'", RecyclerView.class);
    target.swipeSecondCarList = Utils.findRequiredViewAsType(source, R.id.swipeSecondCarList, "field 'swipeSecondCarList'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonIWantBuyCar, "field 'buttonIWantBuyCar' and method 'onClick'");
    target.buttonIWantBuyCar = Utils.castView(view, R.id.buttonIWantBuyCar, "field 'buttonIWantBuyCar'", Button.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameResearch, "field 'frameResearch' and method 'onClick'");
    target.frameResearch = Utils.castView(view, R.id.frameResearch, "field 'frameResearch'", FrameLayout.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.targetView = Utils.findRequiredViewAsType(source, R.id.targetView, "field 'targetView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and nulled before any other work. A repeated call then hits the null
    // check and throws.
    SecondCarListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSellCar = null;
    target.textvAddress = null;
    target.textvFilter = null;
    target.textvHistory = null;
    target.recyclerSecondCarList = null;
    target.swipeSecondCarList = null;
    target.buttonIWantBuyCar = null;
    target.frameResearch = null;
    target.targetView = null;

    // Removing each listener lets go of the anonymous listener, which holds a reference to the
    // activity.
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
