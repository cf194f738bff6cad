/*
 * Connects PersonalMessageActivity's annotated fields to views found under a root view and routes
 * clicks on six of them to its onClick. The constructor fills each field and keeps a private
 * reference to every view that gets a listener. unbind later clears the activity's fields and
 * detaches those listeners, and it may run only once per binding.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.CircleImageView;

public class PersonalMessageActivity_ViewBinding implements Unbinder {
  private PersonalMessageActivity target;

  /**
   * Each of these six fields keeps a view that received a click listener, so unbind can detach it
   * even after the activity's fields are nulled.
   */
  private View view2131296575;

  private View view2131297087;

  private View view2131297113;

  private View view2131296986;

  private View view2131296933;

  private View view2131296362;

  /**
   * Binds against the window's decor view, so the activity's content views must already be in
   * place.
   */
  @UiThread
  public PersonalMessageActivity_ViewBinding(PersonalMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalMessageActivity_ViewBinding(final PersonalMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // checks the type, so a layout mismatch fails here rather than later.
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled,
    // then forwards to the activity's onClick.
    view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onClick'");
    target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", CircleImageView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvNickName, "field 'textvNickName' and method 'onClick'");
    target.textvNickName = Utils.castView(view, R.id.textvNickName, "field 'textvNickName'", TextView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvSex, "field 'textvSex' and method 'onClick'");
    target.textvSex = Utils.castView(view, R.id.textvSex, "field 'textvSex'", TextView.class);
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvBirth, "field 'textvBirth' and method 'onClick'");
    target.textvBirth = Utils.castView(view, R.id.textvBirth, "field 'textvBirth'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textArea, "field 'textArea' and method 'onClick'");
    target.textArea = Utils.castView(view, R.id.textArea, "field 'textArea'", TextView.class);
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onClick'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views have no click handler, so only the field is assigned.
    target.chooseSex = Utils.findRequiredViewAsType(source, R.id.chooseSex, "field 'chooseSex'", RadioGroup.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.nameLabel, "field 'nameLabel'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.birthLabel = Utils.findRequiredViewAsType(source, R.id.birthLabel, "field 'birthLabel'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.addressLabel, "field 'addressLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalMessageActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.textvNickName = null;
    target.textvSex = null;
    target.textvBirth = null;
    target.textArea = null;
    target.buttonSave = null;
    target.chooseSex = null;
    target.nameLabel = null;
    target.editName = null;
    target.birthLabel = null;
    target.addressLabel = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
  }
}
