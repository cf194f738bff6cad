/*
 * Binds the buy-request screen's count label, list and release button into the activity, and
 * routes the button's clicks to the activity's no-argument onClick. Only the button gets a
 * listener, so it is the one view kept in a private field for unbind to detach. unbind clears the
 * three activity fields and the listener, and throws if it runs twice.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class EveryBodyWantBuyActivity_ViewBinding implements Unbinder {
  private EveryBodyWantBuyActivity target;

  private View buttonReleaseCarView;

  @UiThread
  public EveryBodyWantBuyActivity_ViewBinding(EveryBodyWantBuyActivity target) {
    // Searches from the window's decor view, so the ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EveryBodyWantBuyActivity_ViewBinding(final EveryBodyWantBuyActivity target, View source) {
    this.target = target;

    View view;
    target.textvLength = Utils.findRequiredViewAsType(source, R.id.textvLength, "field 'textvLength'", TextView.class);
    target.recyclerWantBuyList = Utils.findRequiredViewAsType(source, R.id.recyclerWantBuyList, "field 'recyclerWantBuyList'", RecyclerView.class);
    // The view is fetched once and used both for the typed field and for the listener, so a
    // missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.buttonReleaseCar, "field 'buttonReleaseCar' and method 'onClick'");
    target.buttonReleaseCar = Utils.castView(view, R.id.buttonReleaseCar, "field 'buttonReleaseCar'", Button.class);
    buttonReleaseCarView = view;
    // A tap that arrives while an earlier one is still pending is ignored, so the activity's
    // start-and-finish runs once per burst of taps.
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
    EveryBodyWantBuyActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvLength = null;
    target.recyclerWantBuyList = null;
    target.buttonReleaseCar = null;

    // Detaching the listener releases the anonymous class that holds a reference to the activity.
    buttonReleaseCarView.setOnClickListener(null);
    buttonReleaseCarView = null;
  }
}
