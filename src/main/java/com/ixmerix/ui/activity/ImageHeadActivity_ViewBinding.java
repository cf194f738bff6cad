/*
 * Binds ImageHeadActivity's image view and root layout from a root view, and makes a tap on the
 * root layout call onViewClicked(). unbind() clears both fields and the root's listener; calling
 * it twice throws IllegalStateException.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ImageHeadActivity_ViewBinding implements Unbinder {
  private ImageHeadActivity target;

  private View view2131296836;

  @UiThread
  public ImageHeadActivity_ViewBinding(ImageHeadActivity target) {
    // Uses the window decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageHeadActivity_ViewBinding(final ImageHeadActivity target, View source) {
    this.target = target;

    View view;
    // The image view needs no listener, so it is found and cast in one call.
    target.imageHeardImg = Utils.findRequiredViewAsType(source, R.id.image_heard_img, "field 'imageHeardImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_root, "field 'relRoot' and method 'onViewClicked'");
    target.relRoot = Utils.castView(view, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view p0 is discarded.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageHeadActivity target = this.target;
    // Clearing target below makes any second unbind() fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeardImg = null;
    target.relRoot = null;

    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
