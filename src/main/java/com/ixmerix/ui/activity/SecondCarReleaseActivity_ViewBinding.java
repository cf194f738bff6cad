/*
 * Binds the views of SecondCarReleaseActivity's layout into the activity's fields and sends taps
 * on eight of them to the activity's single onClick method. The constructor finds each view by id
 * under a root view and casts it to the field's type. For each clickable view it also keeps its
 * own reference, so that unbind can detach the listener later. The five input fields, the banner
 * and the indicator container are only assigned. unbind may succeed once; afterwards every bound
 * activity field and every kept reference is null.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.BannerViewPager;

public class SecondCarReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SecondCarReleaseActivity target;

  /**
   * Views given a click listener are kept here because unbind clears the activity fields first and
   * still needs these to remove the listeners.
   */
  private View imageTakeCameraView;
  private View textvChooseCarPlateView;
  private View textvChooseSellAddressView;
  private View textvChooseTimeView;
  private View textvEngineView;
  private View textvStandardView;
  private View textvTrailingwheelshaftView;
  private View buttonNextStepView;

  @UiThread
  public SecondCarReleaseActivity_ViewBinding(SecondCarReleaseActivity target) {
    // Uses the window's decor view as the root so every id in the activity's content can be found.
    // The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondCarReleaseActivity_ViewBinding(final SecondCarReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is
    // absent. A layout missing any of these ids fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.imageTakeCamera, "field 'imageTakeCamera' and method 'onClick'");
    // castView throws IllegalStateException with a similar message if the found view is not an
    // ImageView.
    target.imageTakeCamera = Utils.castView(view, R.id.imageTakeCamera, "field 'imageTakeCamera'", ImageView.class);
    imageTakeCameraView = view;
    // The debouncing listener ignores rapid repeat taps. Every listener in this class forwards to
    // the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate' and method 'onClick'");
    target.textvChooseCarPlate = Utils.castView(view, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate'", TextView.class);
    textvChooseCarPlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvChooseSellAddress, "field 'textvChooseSellAddress' and method 'onClick'");
    target.textvChooseSellAddress = Utils.castView(view, R.id.textvChooseSellAddress, "field 'textvChooseSellAddress'", TextView.class);
    textvChooseSellAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvChooseTime, "field 'textvChooseTime' and method 'onClick'");
    target.textvChooseTime = Utils.castView(view, R.id.textvChooseTime, "field 'textvChooseTime'", TextView.class);
    textvChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five inputs get no listener, so no extra reference is kept for them and unbind only
    // clears the fields.
    target.editDriveMileage = Utils.findRequiredViewAsType(source, R.id.editDriveMileage, "field 'editDriveMileage'", EditText.class);
    target.editWantedPrice = Utils.findRequiredViewAsType(source, R.id.editWantedPrice, "field 'editWantedPrice'", EditText.class);
    target.editMaxWeight = Utils.findRequiredViewAsType(source, R.id.editMaxWeight, "field 'editMaxWeight'", EditText.class);
    target.editCarLong = Utils.findRequiredViewAsType(source, R.id.editCarLong, "field 'editCarLong'", EditText.class);
    target.editHorsepower = Utils.findRequiredViewAsType(source, R.id.editHorsepower, "field 'editHorsepower'", EditText.class);
    // Engine, standard and trailing wheelshaft selectors follow the same find, cast, keep and
    // listen steps as the selectors above.
    view = Utils.findRequiredView(source, R.id.textvEngine, "field 'textvEngine' and method 'onClick'");
    target.textvEngine = Utils.castView(view, R.id.textvEngine, "field 'textvEngine'", TextView.class);
    textvEngineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvStandard, "field 'textvStandard' and method 'onClick'");
    target.textvStandard = Utils.castView(view, R.id.textvStandard, "field 'textvStandard'", TextView.class);
    textvStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvTrailingwheelshaft, "field 'textvTrailingwheelshaft' and method 'onClick'");
    target.textvTrailingwheelshaft = Utils.castView(view, R.id.textvTrailingwheelshaft, "field 'textvTrailingwheelshaft'", TextView.class);
    textvTrailingwheelshaftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next-step button also forwards to onClick, so that method receives taps from eight
    // different ids in total.
    view = Utils.findRequiredView(source, R.id.buttonNextStep, "field 'buttonNextStep' and method 'onClick'");
    target.buttonNextStep = Utils.castView(view, R.id.buttonNextStep, "field 'buttonNextStep'", Button.class);
    buttonNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Banner pager and indicator container are bound as plain fields, with no listener.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", BannerViewPager.class);
    target.fmIndexLinear = Utils.findRequiredViewAsType(source, R.id.fm_index_linear, "field 'fmIndexLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled, so the rest of the method can
    // still clear its fields.
    SecondCarReleaseActivity target = this.target;
    // A second call throws here instead of dereferencing the listener references that the first
    // call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding. Reading any of
    // these fields afterwards yields null.
    target.imageTakeCamera = null;
    target.textvChooseCarPlate = null;
    target.textvChooseSellAddress = null;
    target.textvChooseTime = null;
    target.editDriveMileage = null;
    target.editWantedPrice = null;
    target.editMaxWeight = null;
    target.editCarLong = null;
    target.editHorsepower = null;
    target.textvEngine = null;
    target.textvStandard = null;
    target.textvTrailingwheelshaft = null;
    target.buttonNextStep = null;
    target.viewpage = null;
    target.fmIndexLinear = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so a view
    // that outlives the activity no longer keeps it reachable.
    imageTakeCameraView.setOnClickListener(null);
    imageTakeCameraView = null;
    textvChooseCarPlateView.setOnClickListener(null);
    textvChooseCarPlateView = null;
    textvChooseSellAddressView.setOnClickListener(null);
    textvChooseSellAddressView = null;
    textvChooseTimeView.setOnClickListener(null);
    textvChooseTimeView = null;
    textvEngineView.setOnClickListener(null);
    textvEngineView = null;
    textvStandardView.setOnClickListener(null);
    textvStandardView = null;
    textvTrailingwheelshaftView.setOnClickListener(null);
    textvTrailingwheelshaftView = null;
    buttonNextStepView.setOnClickListener(null);
    buttonNextStepView = null;
  }
}
