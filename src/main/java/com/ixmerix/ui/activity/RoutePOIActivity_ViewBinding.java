/*
 * Binds the route activity's traffic-control image and frame fields to views found under a source
 * view, and routes taps on the image to the activity's onViewClicked through a debouncing click
 * listener. unbind clears the fields and detaches that listener, and it may run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class RoutePOIActivity_ViewBinding implements Unbinder {
  private RoutePOIActivity target;

  /**
   * Holds the clicked image view so that unbind can remove its click listener after the activity's
   * field has been nulled.
   */
  private View view2131296633;

  @UiThread
  public RoutePOIActivity_ViewBinding(RoutePOIActivity target) {
    // Searches the window's decor view, so any view in the activity's whole hierarchy can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoutePOIActivity_ViewBinding(final RoutePOIActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_traffic_control, "field 'imgTrafficControl' and method 'onViewClicked'");
    target.imgTrafficControl = Utils.castView(view, R.id.img_traffic_control, "field 'imgTrafficControl'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoutePOIActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTrafficControl = null;
    target.frame = null;

    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
