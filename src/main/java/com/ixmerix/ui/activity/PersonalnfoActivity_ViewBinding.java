/*
 * Wires the views of PersonalnfoActivity to its fields, sends their clicks to onViewClicked, and
 * undoes both in unbind. The constructor looks up each id under a root view, casts it to the
 * field's type and stores it on the target. Seven clickable views also get a debouncing listener
 * and are remembered in their own fields. unbind clears the target fields and detaches those seven
 * listeners, and may run only once per binding.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class PersonalnfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private PersonalnfoActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was attached to.
   */
  private View imageHeardImgClickView;
  private View radioGroupClickView;
  private View textvSelectBirthDataClickView;
  private View textvSelectLocalClickView;
  private View textvCompleteClickView;
  private View radioBtnWomanClickView;
  private View radioBtnManClickView;

  @UiThread
  public PersonalnfoActivity_ViewBinding(PersonalnfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalnfoActivity_ViewBinding(final PersonalnfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // throws when the view is not an ImageView, so a layout change shows up here at bind time.
    view = Utils.findRequiredView(source, R.id.image_heard_img, "field 'imageHeardImg' and method 'onViewClicked'");
    target.imageHeardImg = Utils.castView(view, R.id.image_heard_img, "field 'imageHeardImg'", ImageView.class);
    imageHeardImgClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until a runnable
    // it posts to the main thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The group itself gets a listener too; onViewClicked receives it but does nothing for this
    // id.
    view = Utils.findRequiredView(source, R.id.radioGroup, "field 'radioGroup' and method 'onViewClicked'");
    target.radioGroup = Utils.castView(view, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    radioGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textv_select_birth_data, "field 'textvSelectBirthData' and method 'onViewClicked'");
    target.textvSelectBirthData = Utils.castView(view, R.id.textv_select_birth_data, "field 'textvSelectBirthData'", TextView.class);
    textvSelectBirthDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textv_select_local, "field 'textvSelectLocal' and method 'onViewClicked'");
    target.textvSelectLocal = Utils.castView(view, R.id.textv_select_local, "field 'textvSelectLocal'", TextView.class);
    textvSelectLocalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read, not clicked, are fetched and cast in one call and keep no separate
    // reference.
    target.textvNikename = Utils.findRequiredViewAsType(source, R.id.textv_nikename, "field 'textvNikename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textv_complete, "field 'textvComplete' and method 'onViewClicked'");
    target.textvComplete = Utils.castView(view, R.id.textv_complete, "field 'textvComplete'", TextView.class);
    textvCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frameLocal = Utils.findRequiredViewAsType(source, R.id.frame_local, "field 'frameLocal'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.radioBtn_woman, "field 'radioBtnWoman' and method 'onViewClicked'");
    target.radioBtnWoman = Utils.castView(view, R.id.radioBtn_woman, "field 'radioBtnWoman'", RadioButton.class);
    radioBtnWomanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioBtn_man, "field 'radioBtnMan' and method 'onViewClicked'");
    target.radioBtnMan = Utils.castView(view, R.id.radioBtn_man, "field 'radioBtnMan'", RadioButton.class);
    radioBtnManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineBirthData = Utils.findRequiredViewAsType(source, R.id.line_birth_data, "field 'lineBirthData'", LinearLayout.class);
    target.lineLocal = Utils.findRequiredViewAsType(source, R.id.line_local, "field 'lineLocal'", LinearLayout.class);
    target.textvNikenameTitle = Utils.findRequiredViewAsType(source, R.id.textv_nikename_title, "field 'textvNikenameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalnfoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views; touching them after unbind
    // gives a NullPointerException.
    target.imageHeardImg = null;
    target.radioGroup = null;
    target.textvSelectBirthData = null;
    target.textvSelectLocal = null;
    target.textvNikename = null;
    target.textvComplete = null;
    target.frameLocal = null;
    target.radioBtnWoman = null;
    target.radioBtnMan = null;
    target.lineBirthData = null;
    target.lineLocal = null;
    target.textvNikenameTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    imageHeardImgClickView.setOnClickListener(null);
    imageHeardImgClickView = null;
    radioGroupClickView.setOnClickListener(null);
    radioGroupClickView = null;
    textvSelectBirthDataClickView.setOnClickListener(null);
    textvSelectBirthDataClickView = null;
    textvSelectLocalClickView.setOnClickListener(null);
    textvSelectLocalClickView = null;
    textvCompleteClickView.setOnClickListener(null);
    textvCompleteClickView = null;
    radioBtnWomanClickView.setOnClickListener(null);
    radioBtnWomanClickView = null;
    radioBtnManClickView.setOnClickListener(null);
    radioBtnManClickView = null;
  }
}
