/*
 * Butter Knife binding for ShipperMessageAllFragment. The constructor finds each required view in
 * source, assigns it to the fragment's fields, and gives the four clickable views debouncing
 * listeners. Those listeners forward to onClick(View), or, for frameStates, to the no-argument
 * onClick. unbind nulls every field and removes those listeners, so it must run only after the
 * constructor. A second unbind call throws.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

public class ShipperMessageAllFragment_ViewBinding implements Unbinder {
  private ShipperMessageAllFragment target;

  /**
   * The view2131296317 … view2131296561 fields keep the clickable views so that unbind can remove
   * their listeners after the fragment's fields are cleared.
   */
  private View view2131296317;

  private View view2131296462;

  private View view2131297117;

  private View view2131296561;

  @UiThread
  public ShipperMessageAllFragment_ViewBinding(final ShipperMessageAllFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerAll = Utils.findRequiredViewAsType(source, R.id.recyclerAll, "field 'recyclerAll'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Views that get both a field and a click method are found untyped first, then cast, so the
    // same View object can take the listener.
    view = Utils.findRequiredView(source, R.id.beginAddress, "field 'beginAddress' and method 'onClick'");
    target.beginAddress = Utils.castView(view, R.id.beginAddress, "field 'beginAddress'", TextView.class);
    view2131296317 = view;
    // DebouncingOnClickListener calls doClick, which forwards the clicked view so the fragment's
    // switch can tell the tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.destinationAddress, "field 'destinationAddress' and method 'onClick'");
    target.destinationAddress = Utils.castView(view, R.id.destinationAddress, "field 'destinationAddress'", TextView.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id textvStatus is bound to the field named textStatus.
    view = Utils.findRequiredView(source, R.id.textvStatus, "field 'textStatus' and method 'onClick'");
    target.textStatus = Utils.castView(view, R.id.textvStatus, "field 'textStatus'", TextView.class);
    view2131297117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameShipperAll = Utils.findRequiredViewAsType(source, R.id.frameShipperAll, "field 'frameShipperAll'", FrameLayout.class);
    target.viewSimpleStringChoose = Utils.findRequiredViewAsType(source, R.id.viewSimpleStringChoose, "field 'viewSimpleStringChoose'", ViewSimpleArrayStringPicker.class);
    target.frameShipperAllRoot = Utils.findRequiredViewAsType(source, R.id.frameShipperAllRoot, "field 'frameShipperAllRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.frameStates, "field 'frameStates' and method 'onClick'");
    target.frameStates = Utils.castView(view, R.id.frameStates, "field 'frameStates'", FrameLayout.class);
    view2131296561 = view;
    // This listener calls the fragment's no-argument onClick, which only hides frameStates.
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
    ShipperMessageAllFragment target = this.target;
    // Guards against a second unbind, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAll = null;
    target.refresh = null;
    target.beginAddress = null;
    target.destinationAddress = null;
    target.textStatus = null;
    target.frameShipperAll = null;
    target.viewSimpleStringChoose = null;
    target.frameShipperAllRoot = null;
    target.frameStates = null;

    // Detaches the listeners so the views no longer hold references to this fragment.
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131297117.setOnClickListener(null);
    view2131297117 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
  }
}
