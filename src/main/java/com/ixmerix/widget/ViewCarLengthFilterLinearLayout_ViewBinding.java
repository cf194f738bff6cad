/*
 * Binds the child views of a ViewCarLengthFilterLinearLayout to its fields and sends clicks on
 * seven of them to its single onViewClicked(View) method, using ButterKnife's Utils lookups and
 * debounced listeners. The constructor does all lookups and wiring at once, and unbind undoes them
 * and may run only once. Besides the target's fields, the binding keeps its own reference to each
 * clickable view so that unbind can remove the listeners, including on the one view that has no
 * field on the target.
 */
package com.ixmerix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ViewCarLengthFilterLinearLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null here marks the binding as already released.
   */
  private ViewCarLengthFilterLinearLayout target;

  /**
   * Kept only so that unbind can clear this view's click listener. The same holds for the other
   * *View fields below.
   */
  private View viewCarLengthView;

  private View viewCarKindView;

  private View viewGoodsKindView;

  private View viewTransportationDistanceView;

  private View okView;

  private View resetView;

  /**
   * The only clickable view with no matching field on the target, so this reference is unbind's
   * only way to reach it.
   */
  private View viewUseCarTypeView;

  @UiThread
  public ViewCarLengthFilterLinearLayout_ViewBinding(ViewCarLengthFilterLinearLayout target) {
    // Uses the layout itself as the root to search, which fits a custom layout whose children are
    // inflated into it.
    this(target, target);
  }

  @UiThread
  public ViewCarLengthFilterLinearLayout_ViewBinding(final ViewCarLengthFilterLinearLayout target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent under source, so
    // every id here must exist in the layout. The same view then serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.viewCarLength, "field 'viewCarLength' and method 'onViewClicked'");
    target.viewCarLength = Utils.castView(view, R.id.viewCarLength, "field 'viewCarLength'", LinSeniorView.class);
    viewCarLengthView = view;
    // Every clickable view calls target.onViewClicked, so that method must tell the views apart,
    // for example by id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewCarKind, "field 'viewCarKind' and method 'onViewClicked'");
    target.viewCarKind = Utils.castView(view, R.id.viewCarKind, "field 'viewCarKind'", LinSeniorView.class);
    viewCarKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewGoodsKind, "field 'viewGoodsKind' and method 'onViewClicked'");
    target.viewGoodsKind = Utils.castView(view, R.id.viewGoodsKind, "field 'viewGoodsKind'", LinSeniorView.class);
    viewGoodsKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewTransportationDistance, "field 'viewTransportationDistance' and method 'onViewClicked'");
    target.viewTransportationDistance = Utils.castView(view, R.id.viewTransportationDistance, "field 'viewTransportationDistance'", LinSeniorView.class);
    viewTransportationDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onViewClicked'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four labels are bound only as fields and get no click listener, so unbind just nulls
    // them.
    target.textvLabelOne = Utils.findRequiredViewAsType(source, R.id.textvLabelOne, "field 'textvLabelOne'", TextView.class);
    target.textvLabelTwo = Utils.findRequiredViewAsType(source, R.id.textvLabelTwo, "field 'textvLabelTwo'", TextView.class);
    target.textvLabelThree = Utils.findRequiredViewAsType(source, R.id.textvLabelThree, "field 'textvLabelThree'", TextView.class);
    target.textvLabelFour = Utils.findRequiredViewAsType(source, R.id.textvLabelFour, "field 'textvLabelFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewUseCarType, "method 'onViewClicked'");
    viewUseCarTypeView = view;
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
    ViewCarLengthFilterLinearLayout target = this.target;
    // A second call stops here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCarLength = null;
    target.viewCarKind = null;
    target.viewGoodsKind = null;
    target.viewTransportationDistance = null;
    target.ok = null;
    target.textvLabelOne = null;
    target.textvLabelTwo = null;
    target.textvLabelThree = null;
    target.textvLabelFour = null;
    target.reset = null;

    // Removing the listeners stops clicks from reaching the released target through the anonymous
    // listeners that still reference it.
    viewCarLengthView.setOnClickListener(null);
    viewCarLengthView = null;
    viewCarKindView.setOnClickListener(null);
    viewCarKindView = null;
    viewGoodsKindView.setOnClickListener(null);
    viewGoodsKindView = null;
    viewTransportationDistanceView.setOnClickListener(null);
    viewTransportationDistanceView = null;
    okView.setOnClickListener(null);
    okView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    viewUseCarTypeView.setOnClickListener(null);
    viewUseCarTypeView = null;
  }
}
