/*
 * Puts the release-second-car screen's views into the activity's fields and sends clicks on the
 * brand text and the release button to the activity's onClick. The constructor finds each view by
 * ID under a root view. It keeps the two clickable views so that unbind can detach their listeners
 * after nulling every bound field. Binding and unbinding form one cycle, so a second unbind throws
 * IllegalStateException.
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

public class ReleaseSecondCarActivity_ViewBinding implements Unbinder {
  private ReleaseSecondCarActivity target;

  private View brandClickView;
  private View releaseClickView;

  @UiThread
  public ReleaseSecondCarActivity_ViewBinding(ReleaseSecondCarActivity target) {
    // The one-argument form uses the activity window's decor view as the root. It must therefore
    // run after the content view is set, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSecondCarActivity_ViewBinding(final ReleaseSecondCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent under source, and castView throws when the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.textvCarBrand, "field 'textvCarBrand' and method 'onClick'");
    target.textvCarBrand = Utils.castView(view, R.id.textvCarBrand, "field 'textvCarBrand'", TextView.class);
    brandClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editContact = Utils.findRequiredViewAsType(source, R.id.editContact, "field 'editContact'", EditText.class);
    target.editTel = Utils.findRequiredViewAsType(source, R.id.editTel, "field 'editTel'", EditText.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.editRemark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.buttonRelease, "field 'buttonRelease' and method 'onClick'");
    target.buttonRelease = Utils.castView(view, R.id.buttonRelease, "field 'buttonRelease'", Button.class);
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
    ReleaseSecondCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail at the check above.
    this.target = null;

    target.textvCarBrand = null;
    target.editContact = null;
    target.editTel = null;
    target.editRemark = null;
    target.buttonRelease = null;

    brandClickView.setOnClickListener(null);
    brandClickView = null;
    releaseClickView.setOnClickListener(null);
    releaseClickView = null;
  }
}
