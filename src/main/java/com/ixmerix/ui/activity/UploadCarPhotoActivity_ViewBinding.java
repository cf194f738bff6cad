/*
 * Connects an UploadCarPhotoActivity to its layout: the constructor finds four background images,
 * four camera icons and a save button by id and stores them in the activity's fields. All five
 * clickable views forward to the activity's single onClick, which must tell them apart by the
 * clicked view. Each clickable view is also kept here so that unbind can detach its listener.
 * Binding happens once in the constructor, and unbind may run only once after it.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class UploadCarPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private UploadCarPhotoActivity target;

  /**
   * Kept only so unbind can remove the listener on the forward camera icon; the other four click
   * fields do the same for their views.
   */
  private View forwardClickView;

  private View sideClickView;

  private View afterClickView;

  private View inCarClickView;

  private View saveClickView;

  @UiThread
  public UploadCarPhotoActivity_ViewBinding(UploadCarPhotoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCarPhotoActivity_ViewBinding(final UploadCarPhotoActivity target, View source) {
    this.target = target;

    View view;
    // The text argument names the field in the error the library raises when the id is missing or
    // the view has a different type.
    target.imagevForwardBg = Utils.findRequiredViewAsType(source, R.id.imagevForwardBg, "field 'imagevForwardBg'", ImageView.class);
    // The view is found as a plain View and then cast, so the same object can fill the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.imagevTakeCameraForward, "field 'imagevTakeCameraForward' and method 'onClick'");
    target.imagevTakeCameraForward = Utils.castView(view, R.id.imagevTakeCameraForward, "field 'imagevTakeCameraForward'", ImageView.class);
    forwardClickView = view;
    // The debouncing listener drops a click that arrives too soon after one already handled, so a
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imagevSideBg = Utils.findRequiredViewAsType(source, R.id.imagevSideBg, "field 'imagevSideBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imagevTakeCameraSide, "field 'imagevTakeCameraSide' and method 'onClick'");
    target.imagevTakeCameraSide = Utils.castView(view, R.id.imagevTakeCameraSide, "field 'imagevTakeCameraSide'", ImageView.class);
    sideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imagevAfterBg = Utils.findRequiredViewAsType(source, R.id.imagevAfterBg, "field 'imagevAfterBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imagevTakeCameraAfter, "field 'imagevTakeCameraAfter' and method 'onClick'");
    target.imagevTakeCameraAfter = Utils.castView(view, R.id.imagevTakeCameraAfter, "field 'imagevTakeCameraAfter'", ImageView.class);
    afterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imagevInCarBg = Utils.findRequiredViewAsType(source, R.id.imagevInCarBg, "field 'imagevInCarBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imagevTakeCameraInCar, "field 'imagevTakeCameraInCar' and method 'onClick'");
    target.imagevTakeCameraInCar = Utils.castView(view, R.id.imagevTakeCameraInCar, "field 'imagevTakeCameraInCar'", ImageView.class);
    inCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCarPhotoActivity target = this.target;
    // A second unbind fails here, before it can dereference the click fields that the first call
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagevForwardBg = null;
    target.imagevTakeCameraForward = null;
    target.imagevSideBg = null;
    target.imagevTakeCameraSide = null;
    target.imagevAfterBg = null;
    target.imagevTakeCameraAfter = null;
    target.imagevInCarBg = null;
    target.imagevTakeCameraInCar = null;
    target.buttonSave = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
    sideClickView.setOnClickListener(null);
    sideClickView = null;
    afterClickView.setOnClickListener(null);
    afterClickView = null;
    inCarClickView.setOnClickListener(null);
    inCarClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
