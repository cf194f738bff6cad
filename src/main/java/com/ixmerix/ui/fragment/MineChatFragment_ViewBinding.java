/*
 * Connects MineChatFragment to its inflated layout. The constructor looks up the two radio buttons
 * and the nearby image, stores them in the fragment's fields, and routes each one's clicks to
 * onViewClicked. unbind reverses this by clearing those fields and the listeners, and it can run
 * only once per binding.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class MineChatFragment_ViewBinding implements Unbinder {
  private MineChatFragment target;

  /**
   * These are kept so unbind can still detach the listeners after the fragment's own fields have
   * been nulled.
   */
  private View radioButtonMessageView;
  private View radioButtonMailListView;
  private View imageViewWayNearbyView;

  @UiThread
  public MineChatFragment_ViewBinding(final MineChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming this field and method if the layout lacks
    // the id. A layout change that drops one of these views therefore breaks binding immediately.
    view = Utils.findRequiredView(source, R.id.radioButtonMessage, "field 'radioButtonMessage' and method 'onViewClicked'");
    target.radioButtonMessage = Utils.castView(view, R.id.radioButtonMessage, "field 'radioButtonMessage'", RadioButton.class);
    radioButtonMessageView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a burst of rapid taps yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonMailList, "field 'radioButtonMailList' and method 'onViewClicked'");
    target.radioButtonMailList = Utils.castView(view, R.id.radioButtonMailList, "field 'radioButtonMailList'", RadioButton.class);
    radioButtonMailListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ImageViewWayNearby, "field 'ImageViewWayNearby' and method 'onViewClicked'");
    target.ImageViewWayNearby = Utils.castView(view, R.id.ImageViewWayNearby, "field 'ImageViewWayNearby'", ImageView.class);
    imageViewWayNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineChatFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonMessage = null;
    target.radioButtonMailList = null;
    target.ImageViewWayNearby = null;

    radioButtonMessageView.setOnClickListener(null);
    radioButtonMessageView = null;
    radioButtonMailListView.setOnClickListener(null);
    radioButtonMailListView = null;
    imageViewWayNearbyView.setOnClickListener(null);
    imageViewWayNearbyView = null;
  }
}
