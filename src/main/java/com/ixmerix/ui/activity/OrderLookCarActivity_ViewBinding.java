/*
 * Connects an OrderLookCarActivity to its layout. The constructor finds eleven views by id and
 * stores them in the activity's fields. It also puts click listeners on four of those views, and
 * each listener passes the tapped view to the activity's single onClick(View). Every lookup throws
 * if the id is missing or the view has a different class, so the layout and the fields must stay
 * in step. unbind undoes all of this and may run only once; after it, the activity's view fields
 * are null.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

public class OrderLookCarActivity_ViewBinding implements Unbinder {
  /**
   * This is the bound activity. unbind sets it to null, and that null is how a second unbind call
   * is detected.
   */
  private OrderLookCarActivity target;

  /**
   * The views that carry listeners are kept in the binding too, so unbind can still reach them to
   * detach the listeners after it has cleared the activity's fields.
   */
  private View textvPayTypeView;
  private View textvFirstPayView;
  private View editStagingNumberView;
  private View buttonOrderLookCarView;

  @UiThread
  public OrderLookCarActivity_ViewBinding(OrderLookCarActivity target) {
    // Searches the window's decor view, so each id is looked up across the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLookCarActivity_ViewBinding(final OrderLookCarActivity target, View source) {
    this.target = target;

    View view;
    target.buyBudget = Utils.findRequiredViewAsType(source, R.id.buyBudget, "field 'buyBudget'", EditText.class);
    target.editTotalPrice = Utils.findRequiredViewAsType(source, R.id.editTotalPrice, "field 'editTotalPrice'", TextView.class);
    // Finding the view and casting it are separate steps so the raw View can be kept for the
    // listener. The description string only feeds the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.textvPayType, "field 'textvPayType' and method 'onClick'");
    target.textvPayType = Utils.castView(view, R.id.textvPayType, "field 'textvPayType'", TextView.class);
    textvPayTypeView = view;
    // The debouncing listener ignores extra taps that arrive before the first tap has been
    // handled. It then calls onClick with the tapped view, and the activity tells the four views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvFirstPay, "field 'textvFirstPay' and method 'onClick'");
    target.textvFirstPay = Utils.castView(view, R.id.textvFirstPay, "field 'textvFirstPay'", TextView.class);
    textvFirstPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.editStagingNumber, "field 'editStagingNumber' and method 'onClick'");
    // This field is cast to TextView, so any TextView subclass in the layout, an EditText
    // included, passes the check.
    target.editStagingNumber = Utils.castView(view, R.id.editStagingNumber, "field 'editStagingNumber'", TextView.class);
    editStagingNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editPayMent = Utils.findRequiredViewAsType(source, R.id.editPayMent, "field 'editPayMent'", TextView.class);
    target.editLinkManName = Utils.findRequiredViewAsType(source, R.id.editLinkManName, "field 'editLinkManName'", EditText.class);
    target.editLinkManType = Utils.findRequiredViewAsType(source, R.id.editLinkManType, "field 'editLinkManType'", EditText.class);
    // The submit button goes through the same onClick(View) as the three tappable fields above.
    view = Utils.findRequiredView(source, R.id.buttonOrderLookCar, "field 'buttonOrderLookCar' and method 'onClick'");
    target.buttonOrderLookCar = Utils.castView(view, R.id.buttonOrderLookCar, "field 'buttonOrderLookCar'", Button.class);
    buttonOrderLookCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The picker is stored with the custom widget's own type, so the layout must use that exact
    // class or one derived from it.
    target.ViewStringPicker = Utils.findRequiredViewAsType(source, R.id.ViewStringPicker, "field 'ViewStringPicker'", ViewSimpleArrayStringPicker.class);
    target.editMonthRate = Utils.findRequiredViewAsType(source, R.id.editMonthRate, "field 'editMonthRate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLookCarActivity target = this.target;
    // A second unbind call ends here with IllegalStateException, because the first call already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared here; the views themselves stay in the layout.
    target.buyBudget = null;
    target.editTotalPrice = null;
    target.textvPayType = null;
    target.textvFirstPay = null;
    target.editStagingNumber = null;
    target.editPayMent = null;
    target.editLinkManName = null;
    target.editLinkManType = null;
    target.buttonOrderLookCar = null;
    target.ViewStringPicker = null;
    target.editMonthRate = null;

    // Removing each listener drops the anonymous class that holds the activity through the
    // captured target, so the views stop keeping the activity reachable.
    textvPayTypeView.setOnClickListener(null);
    textvPayTypeView = null;
    textvFirstPayView.setOnClickListener(null);
    textvFirstPayView = null;
    editStagingNumberView.setOnClickListener(null);
    editStagingNumberView = null;
    buttonOrderLookCarView.setOnClickListener(null);
    buttonOrderLookCarView = null;
  }
}
