/*
 * Binds LookShipperDetailMessageActivity's nine view fields and wires two click paths: the phone
 * text to onViewClicked and the phone icon to onClick. Plain fields use a typed lookup. The
 * clickable ones are found, cast, remembered in private fields and given debouncing listeners.
 * unbind reverses all of this once, nulling every activity field and detaching both listeners
 * through the remembered views.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.CircleImageView;

public class LookShipperDetailMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state marks the bindings as cleared.
   */
  private LookShipperDetailMessageActivity target;

  /**
   * Phone text view, kept so its listener can be removed in unbind.
   */
  private View view2131297071;

  /**
   * Phone icon view, kept for the same reason.
   */
  private View view2131296603;

  @UiThread
  public LookShipperDetailMessageActivity_ViewBinding(LookShipperDetailMessageActivity target) {
    // Searches from the window's decor view so every id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookShipperDetailMessageActivity_ViewBinding(final LookShipperDetailMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each typed lookup fails if the id is missing or the view has a different class, and the
    // quoted field name appears in that error.
    target.textvLinkMan = Utils.findRequiredViewAsType(source, R.id.textvLinkMan, "field 'textvLinkMan'", TextView.class);
    target.textvCompanyName = Utils.findRequiredViewAsType(source, R.id.textvCompanyName, "field 'textvCompanyName'", TextView.class);
    target.textvAddress = Utils.findRequiredViewAsType(source, R.id.textvAddress, "field 'textvAddress'", TextView.class);
    target.textvCount = Utils.findRequiredViewAsType(source, R.id.textvCount, "field 'textvCount'", TextView.class);
    // One lookup supplies the field, the cast and the listener target; the message names both
    // field and method so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.textvLinkPhone, "field 'textvLinkPhone' and method 'onViewClicked'");
    target.textvLinkPhone = Utils.castView(view, R.id.textvLinkPhone, "field 'textvLinkPhone'", TextView.class);
    view2131297071 = view;
    // The debouncing listener drops clicks arriving in quick succession, so a quick double tap
    // starts one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imagePhone, "field 'imagePhone' and method 'onClick'");
    target.imagePhone = Utils.castView(view, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The icon's handler dials the same displayed number as the text's handler.
        target.onClick();
      }
    });
    target.circleHeader = Utils.findRequiredViewAsType(source, R.id.circleHeader, "field 'circleHeader'", CircleImageView.class);
    target.textvName = Utils.findRequiredViewAsType(source, R.id.textvName, "field 'textvName'", TextView.class);
    target.imageHasAuthentication = Utils.findRequiredViewAsType(source, R.id.imageHasAuthentication, "field 'imageHasAuthentication'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookShipperDetailMessageActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any access to the activity's view fields sees null.
    target.textvLinkMan = null;
    target.textvCompanyName = null;
    target.textvAddress = null;
    target.textvCount = null;
    target.textvLinkPhone = null;
    target.imagePhone = null;
    target.circleHeader = null;
    target.textvName = null;
    target.imageHasAuthentication = null;

    // Listeners are removed through the kept views because the activity fields pointing to the
    // same views were just nulled.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
