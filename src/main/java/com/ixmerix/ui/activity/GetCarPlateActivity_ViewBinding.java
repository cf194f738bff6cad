/*
 * Binds GetCarPlateActivity's views from a layout tree into the activity's fields and sends clicks
 * on nine of them to the activity's onClick(View). The constructor handles each clickable view in
 * four steps: it looks up the required view under a source view, casts it, stores it in the target
 * field, and keeps a copy in a private view field. Unbind later uses those copies to detach the
 * click listeners after it has cleared the target's fields. The binding must be built after the
 * layout is inflated, and unbind may run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class GetCarPlateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private GetCarPlateActivity target;

  /**
   * Each viewNNN field keeps the clickable view it was assigned in the constructor. Unbind reaches
   * the views through these copies because it has already nulled the activity's own fields by the
   * time it removes the listeners.
   */
  private View view2131296371;

  private View view2131296383;

  private View view2131296386;

  private View view2131296390;

  private View view2131296389;

  private View view2131296385;

  private View view2131296384;

  private View view2131296388;

  private View view2131296387;

  @UiThread
  public GetCarPlateActivity_ViewBinding(GetCarPlateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise findRequiredView fails on the first id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetCarPlateActivity_ViewBinding(final GetCarPlateActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception that findRequiredView throws when no
    // view with this id exists under source. castView throws with its own description if the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.car_message_cancelBtn, "field 'carMessageCancelBtn' and method 'onClick'");
    target.carMessageCancelBtn = Utils.castView(view, R.id.car_message_cancelBtn, "field 'carMessageCancelBtn'", ImageView.class);
    view2131296371 = view;
    // DebouncingOnClickListener instances share one enabled flag, which is re-enabled on the next
    // main-looper pass. A second tap on any of these views in the same pass is therefore dropped
    // rather than reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views share this one handler. The activity tells them apart by the
        // clicked view passed in.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_commitBtn, "field 'carPlateCommitBtn' and method 'onClick'");
    target.carPlateCommitBtn = Utils.castView(view, R.id.car_plate_commitBtn, "field 'carPlateCommitBtn'", Button.class);
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each of the seven plate input buttons goes through the same steps: find, cast to Button,
    // keep a copy, and attach the shared handler. Only the id and the target field change.
    view = Utils.findRequiredView(source, R.id.car_plate_input_one, "field 'carPlateInputOne' and method 'onClick'");
    target.carPlateInputOne = Utils.castView(view, R.id.car_plate_input_one, "field 'carPlateInputOne'", Button.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_two, "field 'carPlateInputTwo' and method 'onClick'");
    target.carPlateInputTwo = Utils.castView(view, R.id.car_plate_input_two, "field 'carPlateInputTwo'", Button.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_three, "field 'carPlateInputThree' and method 'onClick'");
    target.carPlateInputThree = Utils.castView(view, R.id.car_plate_input_three, "field 'carPlateInputThree'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_four, "field 'carPlateInputFour' and method 'onClick'");
    target.carPlateInputFour = Utils.castView(view, R.id.car_plate_input_four, "field 'carPlateInputFour'", Button.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_five, "field 'carPlateInputFive' and method 'onClick'");
    target.carPlateInputFive = Utils.castView(view, R.id.car_plate_input_five, "field 'carPlateInputFive'", Button.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_six, "field 'carPlateInputSix' and method 'onClick'");
    target.carPlateInputSix = Utils.castView(view, R.id.car_plate_input_six, "field 'carPlateInputSix'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_plate_input_seven, "field 'carPlateInputSeven' and method 'onClick'");
    target.carPlateInputSeven = Utils.castView(view, R.id.car_plate_input_seven, "field 'carPlateInputSeven'", Button.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The two grids and the frame get no listener, so no copy is kept and unbind only nulls their
    // fields.
    target.plate = Utils.findRequiredViewAsType(source, R.id.car_message_plateInput, "field 'plate'", GridLayout.class);
    target.letter = Utils.findRequiredViewAsType(source, R.id.car_message_letterInput, "field 'letter'", GridLayout.class);
    target.bottomFrame = Utils.findRequiredViewAsType(source, R.id.bottomFrame, "field 'bottomFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCarPlateActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above fails on any later call even if a step
    // below throws.
    this.target = null;

    target.carMessageCancelBtn = null;
    target.carPlateCommitBtn = null;
    target.carPlateInputOne = null;
    target.carPlateInputTwo = null;
    target.carPlateInputThree = null;
    target.carPlateInputFour = null;
    target.carPlateInputFive = null;
    target.carPlateInputSix = null;
    target.carPlateInputSeven = null;
    target.plate = null;
    target.letter = null;
    target.bottomFrame = null;

    // Removing each listener drops the anonymous listener's reference to the activity. A view that
    // outlives the activity then no longer keeps it reachable.
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
