/*
 * Binds the views of AdvertisementFillingInActivity into its fields and wires two of them, the
 * end-time text view and the release button, to the activity's single onClick handler. The
 * constructor does every lookup at once against a source view. unbind reverses this: it clears the
 * fields and detaches the two listeners, reaching them through views this class saved for that
 * purpose.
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

public class AdvertisementFillingInActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as released,
   * so a second unbind throws.
   */
  private AdvertisementFillingInActivity target;

  private View endTimeClickView;

  private View releaseClickView;

  @UiThread
  public AdvertisementFillingInActivity_ViewBinding(AdvertisementFillingInActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementFillingInActivity_ViewBinding(final AdvertisementFillingInActivity target,
      View source) {
    this.target = target;

    View view;
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.editCompanyName, "field 'editCompanyName'", EditText.class);
    // This view is both a field and a click source, so it is fetched untyped first, then cast, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.textvEndTime, "field 'textvEndTime' and method 'onClick'");
    target.textvEndTime = Utils.castView(view, R.id.textvEndTime, "field 'textvEndTime'", TextView.class);
    endTimeClickView = view;
    // Both listeners are debounced and forward the tapped view, so onClick has to tell the two
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editActivityTheme = Utils.findRequiredViewAsType(source, R.id.editActivityTheme, "field 'editActivityTheme'", EditText.class);
    target.textvActivityContents = Utils.findRequiredViewAsType(source, R.id.textvActivityContents, "field 'textvActivityContents'", EditText.class);
    target.textvActivityDetail = Utils.findRequiredViewAsType(source, R.id.textvActivityDetail, "field 'textvActivityDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonReleaseAdvertise, "field 'buttonReleaseAdvertise' and method 'onClick'");
    target.buttonReleaseAdvertise = Utils.castView(view, R.id.buttonReleaseAdvertise, "field 'buttonReleaseAdvertise'", Button.class);
    releaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementFillingInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.editPhone = null;
    target.editCompanyName = null;
    target.textvEndTime = null;
    target.editActivityTheme = null;
    target.textvActivityContents = null;
    target.textvActivityDetail = null;
    target.buttonReleaseAdvertise = null;

    // The listeners are removed through the saved views because the target fields were just set to
    // null and can no longer reach them.
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
  }
}
