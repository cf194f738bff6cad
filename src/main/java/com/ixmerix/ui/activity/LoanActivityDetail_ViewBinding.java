/*
 * Connects LoanActivityDetail's annotated fields to the views in its layout and sends clicks on
 * the next-step button to its onClick, then undoes all of it on unbind. The constructor looks up
 * each view by id under a root view and assigns it into the activity's package-visible fields, and
 * the button also gets a click listener. unbind may be called only once: it clears the activity
 * reference, nulls each field and detaches the listener.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoanActivityDetail_ViewBinding implements Unbinder {
  private LoanActivityDetail target;

  private View view2131296355;

  @UiThread
  public LoanActivityDetail_ViewBinding(LoanActivityDetail target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanActivityDetail_ViewBinding(final LoanActivityDetail target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvCompanyName = Utils.findRequiredViewAsType(source, R.id.textvCompanyName, "field 'textvCompanyName'", TextView.class);
    target.textvActivityContents = Utils.findRequiredViewAsType(source, R.id.textvActivityContents, "field 'textvActivityContents'", TextView.class);
    target.editActivityDetail = Utils.findRequiredViewAsType(source, R.id.editActivityDetail, "field 'editActivityDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    // Kept so unbind can detach the listener from this same view.
    view2131296355 = view;
    // The debouncing listener forwards a click to onClick and drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.textvTitle = Utils.findRequiredViewAsType(source, R.id.textvTitle, "field 'textvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanActivityDetail target = this.target;
    // A second unbind throws instead of passing silently, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textvTime = null;
    target.textvCompanyName = null;
    target.textvActivityContents = null;
    target.editActivityDetail = null;
    target.buttonNextStep = null;
    target.textvTitle = null;

    // Removing the listener drops the link from the button back to the activity.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
