/*
 * Fills the transporting row holder's view fields from the inflated row and clears them again on
 * unbind. Besides the plain lookups, the complete button gets a debouncing click listener that
 * calls the holder's onClick. That button view is also kept in its own field so unbind can remove
 * the listener. unbind may run only once per binding.
 */
package com.ixmerix.adapter.fragmentadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ShipperMessageTransportingFragmentAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShipperMessageTransportingFragmentAdapter.ItemHolder target;

  /**
   * Holds the complete button itself, apart from the holder field. This lets unbind still reach
   * the button after the holder's fields have been set to null.
   */
  private View view2131296349;

  @UiThread
  public ShipperMessageTransportingFragmentAdapter$ItemHolder_ViewBinding(
      final ShipperMessageTransportingFragmentAdapter.ItemHolder target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing id
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.buttonComplete, "field 'buttonComplete' and method 'onClick'");
    // The type is checked separately here because the same found view is also needed as a plain
    // View for the listener.
    target.buttonComplete = Utils.castView(view, R.id.buttonComplete, "field 'buttonComplete'", Button.class);
    view2131296349 = view;
    // The debouncing listener drops rapid repeat taps. The adapter's bindNormalViewHolder later
    // sets its own listener on this same button, which replaces this one once a row is bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup fails at once when the id is missing or the view has another type, so both the
    // top and the normal transporting layouts need every id.
    target.textvBeginAddress = Utils.findRequiredViewAsType(source, R.id.textvBeginAddress, "field 'textvBeginAddress'", TextView.class);
    target.textvEndAddress = Utils.findRequiredViewAsType(source, R.id.textvEndAddress, "field 'textvEndAddress'", TextView.class);
    target.textvTime = Utils.findRequiredViewAsType(source, R.id.textvTime, "field 'textvTime'", TextView.class);
    target.textvGoodName = Utils.findRequiredViewAsType(source, R.id.textvGoodName, "field 'textvGoodName'", TextView.class);
    target.textvGoodWeight = Utils.findRequiredViewAsType(source, R.id.textvGoodWeight, "field 'textvGoodWeight'", TextView.class);
    target.textvGoodVolume = Utils.findRequiredViewAsType(source, R.id.textvGoodVolume, "field 'textvGoodVolume'", TextView.class);
    target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
    target.imageMessage = Utils.findRequiredViewAsType(source, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
    target.imagePhone = Utils.findRequiredViewAsType(source, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
    target.imagevHeader = Utils.findRequiredViewAsType(source, R.id.imagevHeader, "field 'imagevHeader'", ImageView.class);
    target.buttonCacelTransport = Utils.findRequiredViewAsType(source, R.id.buttonCacelTransport, "field 'buttonCacelTransport'", Button.class);
    target.textvPersonName = Utils.findRequiredViewAsType(source, R.id.textvPersonName, "field 'textvPersonName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperMessageTransportingFragmentAdapter.ItemHolder target = this.target;
    // Because target is cleared just below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonComplete = null;
    target.textvBeginAddress = null;
    target.textvEndAddress = null;
    target.textvTime = null;
    target.textvGoodName = null;
    target.textvGoodWeight = null;
    target.textvGoodVolume = null;
    target.textvMoney = null;
    target.imageMessage = null;
    target.imagePhone = null;
    target.imagevHeader = null;
    target.buttonCacelTransport = null;
    target.textvPersonName = null;

    // This clears whatever listener the button holds at this point; after a bind, that is the
    // adapter's listener rather than the debounced one.
    view2131296349.setOnClickListener(null);
    view2131296349 = null;
  }
}
