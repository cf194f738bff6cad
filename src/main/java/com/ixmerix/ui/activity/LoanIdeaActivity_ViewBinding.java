/*
 * Binds the views of a LoanIdeaActivity layout to the activity's fields and routes its clicks. The
 * constructor looks up eleven views under a source view and assigns them to the activity. Four of
 * them, the month, repay type and car brand choosers and the next-step button, also get debounced
 * click listeners, and their views are kept here. unbind later nulls every field, removes those
 * four listeners and releases the activity. It may be called only once.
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

public class LoanIdeaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether unbinding has already happened.
   */
  private LoanIdeaActivity target;

  /**
   * Kept separately because unbind clears the activity's fields before it removes the listeners.
   */
  private View view2131297017;

  private View view2131297018;

  private View view2131297014;

  private View view2131296355;

  @UiThread
  public LoanIdeaActivity_ViewBinding(LoanIdeaActivity target) {
    // Searches the window's decor view, so every bound id must already be in the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanIdeaActivity_ViewBinding(final LoanIdeaActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error.
    target.editLoanMoney = Utils.findRequiredViewAsType(source, R.id.editLoanMoney, "field 'editLoanMoney'", EditText.class);
    target.editFirstPayMoney = Utils.findRequiredViewAsType(source, R.id.editFirstPayMoney, "field 'editFirstPayMoney'", EditText.class);
    // Looked up and cast in two steps so that the same reference can be stored, assigned and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.textvChooseMonth, "field 'textvChooseMonth' and method 'onClick'");
    target.textvChooseMonth = Utils.castView(view, R.id.textvChooseMonth, "field 'textvChooseMonth'", TextView.class);
    view2131297017 = view;
    // Repeated clicks that arrive in quick succession are dropped. All four listeners call the
    // same onClick, so the activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvChooseRepayType, "field 'textvChooseRepayType' and method 'onClick'");
    target.textvChooseRepayType = Utils.castView(view, R.id.textvChooseRepayType, "field 'textvChooseRepayType'", TextView.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textvRepayRemark = Utils.findRequiredViewAsType(source, R.id.textvRepayRemark, "field 'textvRepayRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textvChooseCarBrand, "field 'textvChooseCarBrand' and method 'onClick'");
    target.textvChooseCarBrand = Utils.castView(view, R.id.textvChooseCarBrand, "field 'textvChooseCarBrand'", TextView.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewSimpleStringChoose = Utils.findRequiredViewAsType(source, R.id.viewSimpleStringChoose, "field 'viewSimpleStringChoose'", ViewSimpleArrayStringPicker.class);
    target.editMonthRate = Utils.findRequiredViewAsType(source, R.id.editMonthRate, "field 'editMonthRate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanIdeaActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editLoanMoney = null;
    target.editFirstPayMoney = null;
    target.textvChooseMonth = null;
    target.textvChooseRepayType = null;
    target.textvRepayRemark = null;
    target.textvChooseCarBrand = null;
    target.editName = null;
    target.editPhone = null;
    target.buttonNextStep = null;
    target.viewSimpleStringChoose = null;
    target.editMonthRate = null;

    // Uses the stored references, since the activity's matching fields were nulled above.
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
