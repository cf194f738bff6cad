/*
 * Binds the goods-type screen's close text, picker and input field to the activity and sends close
 * taps to its no-argument onClick. unbind clears them once and throws if it is called again.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.LinSeniorView;

public class ReleaseTransportMessageInputGoodTypeActivity_ViewBinding implements Unbinder {
  private ReleaseTransportMessageInputGoodTypeActivity target;

  private View textvCloseView;

  @UiThread
  public ReleaseTransportMessageInputGoodTypeActivity_ViewBinding(
      ReleaseTransportMessageInputGoodTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseTransportMessageInputGoodTypeActivity_ViewBinding(
      final ReleaseTransportMessageInputGoodTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textvClose, "field 'textvClose' and method 'onClick'");
    target.textvClose = Utils.castView(view, R.id.textvClose, "field 'textvClose'", TextView.class);
    textvCloseView = view;
    // The tapped view is ignored because the activity's onClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The picker uses layout id linSChoose but fills the field named linSgoods.
    target.linSgoods = Utils.findRequiredViewAsType(source, R.id.linSChoose, "field 'linSgoods'", LinSeniorView.class);
    target.editInputGoodType = Utils.findRequiredViewAsType(source, R.id.editInputGoodType, "field 'editInputGoodType'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseTransportMessageInputGoodTypeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textvClose = null;
    target.linSgoods = null;
    target.editInputGoodType = null;

    // Only the close text had a listener, so it is the only one detached.
    textvCloseView.setOnClickListener(null);
    textvCloseView = null;
  }
}
