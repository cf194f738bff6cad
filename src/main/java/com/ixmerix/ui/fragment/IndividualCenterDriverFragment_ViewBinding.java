/*
 * Connects IndividualCenterDriverFragment to its inflated layout. The constructor looks up sixteen
 * views by id, casts each to its declared widget type and stores it in the fragment's fields. For
 * thirteen of those views it also attaches a click listener that forwards to the fragment's single
 * onClick(View). Those thirteen views are kept in this object's own fields so unbind() can detach
 * their listeners after the fragment's fields have been nulled. unbind() may run once after
 * construction, and a second call throws.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.CircleImageView;

public class IndividualCenterDriverFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings. unbind() sets it to null, and that null is how a repeated
   * unbind() is detected.
   */
  private IndividualCenterDriverFragment target;

  /**
   * Each ...View field below holds the same View that was assigned to a clickable fragment field.
   * It is kept here only so unbind() can remove that view's listener. Display-only views such as
   * imageHasAuthentication get no such field.
   */
  private View imagevHeaderView;

  private View textUserNameView;

  private View imageSettingsView;

  private View imageMessageView;

  private View textvMyBillView;

  private View textvSecondCarView;

  private View textvAccountBookView;

  private View textvTransportTransportView;

  private View rowAuthenticalcationView;

  private View rowCarMoneyCaculaterView;

  private View rowCustomerServiceView;

  private View rowSettingsView;

  private View rowTeamView;

  /**
   * Reads the view hierarchy and sets listeners, so it must run on the UI thread. Every id is
   * searched for under source.
   */
  @UiThread
  public IndividualCenterDriverFragment_ViewBinding(IndividualCenterDriverFragment target,
      View source) {
    this.target = target;

    // A reused scratch variable. Each clickable view is found, cast, stored in the fragment,
    // remembered in this object and then given its listener, in that order.
    View view;
    // findRequiredView fails with an exception carrying this description string when the id is
    // missing from source. Binding therefore stops at this view, and fragment fields assigned
    // earlier stay set.
    view = Utils.findRequiredView(source, R.id.imagevHeader, "field 'imagevHeader' and method 'onClick'");
    // castView checks the found view against CircleImageView and fails if the layout uses a
    // different widget type for this id.
    target.imagevHeader = Utils.castView(view, R.id.imagevHeader, "field 'imagevHeader'", CircleImageView.class);
    imagevHeaderView = view;
    // DebouncingOnClickListener collapses rapid repeat taps. Every clickable view forwards to the
    // same target.onClick, so the fragment must tell them apart by view id. The listener captures
    // target, which is why unbind() has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textUserName, "field 'textUserName' and method 'onClick'");
    target.textUserName = Utils.castView(view, R.id.textUserName, "field 'textUserName'", TextView.class);
    textUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call and are not kept here, so
    // unbind() only nulls them in the fragment.
    target.imageHasAuthentication = Utils.findRequiredViewAsType(source, R.id.imageHasAuthentication, "field 'imageHasAuthentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageSettings, "field 'imageSettings' and method 'onClick'");
    target.imageSettings = Utils.castView(view, R.id.imageSettings, "field 'imageSettings'", ImageView.class);
    imageSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageMessage, "field 'imageMessage' and method 'onClick'");
    target.imageMessage = Utils.castView(view, R.id.imageMessage, "field 'imageMessage'", ImageView.class);
    imageMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // textMessageCounts is display-only like imageHasAuthentication: bound without a listener and
    // absent from the listener cleanup in unbind().
    target.textMessageCounts = Utils.findRequiredViewAsType(source, R.id.textMessageCounts, "field 'textMessageCounts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textvMyBill, "field 'textvMyBill' and method 'onClick'");
    target.textvMyBill = Utils.castView(view, R.id.textvMyBill, "field 'textvMyBill'", TextView.class);
    textvMyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvSecondCar, "field 'textvSecondCar' and method 'onClick'");
    target.textvSecondCar = Utils.castView(view, R.id.textvSecondCar, "field 'textvSecondCar'", TextView.class);
    textvSecondCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvAccountBook, "field 'textvAccountBook' and method 'onClick'");
    target.textvAccountBook = Utils.castView(view, R.id.textvAccountBook, "field 'textvAccountBook'", TextView.class);
    textvAccountBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textvTransportTransport, "field 'textvTransportTransport' and method 'onClick'");
    target.textvTransportTransport = Utils.castView(view, R.id.textvTransportTransport, "field 'textvTransportTransport'", TextView.class);
    textvTransportTransportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The five row views are bound as TableRow. Changing their widget type in the layout requires
    // changing both the cast class here and the fragment's field type.
    view = Utils.findRequiredView(source, R.id.rowAuthenticalcation, "field 'rowAuthenticalcation' and method 'onClick'");
    target.rowAuthenticalcation = Utils.castView(view, R.id.rowAuthenticalcation, "field 'rowAuthenticalcation'", TableRow.class);
    rowAuthenticalcationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowCarMoneyCaculater, "field 'rowCarMoneyCaculater' and method 'onClick'");
    target.rowCarMoneyCaculater = Utils.castView(view, R.id.rowCarMoneyCaculater, "field 'rowCarMoneyCaculater'", TableRow.class);
    rowCarMoneyCaculaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowCustomerService, "field 'rowCustomerService' and method 'onClick'");
    target.rowCustomerService = Utils.castView(view, R.id.rowCustomerService, "field 'rowCustomerService'", TableRow.class);
    rowCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowSettings, "field 'rowSettings' and method 'onClick'");
    target.rowSettings = Utils.castView(view, R.id.rowSettings, "field 'rowSettings'", TableRow.class);
    rowSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowTeam, "field 'rowTeam' and method 'onClick'");
    target.rowTeam = Utils.castView(view, R.id.rowTeam, "field 'rowTeam'", TableRow.class);
    rowTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The layout id is textv_HasAuthentication while the fragment field is textvHasAuthentication.
    // Only the id is used for the lookup, so renaming the field alone does not affect binding.
    target.textvHasAuthentication = Utils.findRequiredViewAsType(source, R.id.textv_HasAuthentication, "field 'textvHasAuthentication'", TextView.class);
  }

  /**
   * Reverses the constructor. It nulls all sixteen fragment fields, then removes the thirteen
   * click listeners and drops the views held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndividualCenterDriverFragment target = this.target;
    // target is copied to a local and this.target is cleared before anything else, so a second
    // unbind() reaches this check and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls only clear the fragment's references; the views themselves still carry their
    // listeners until the block below runs.
    target.imagevHeader = null;
    target.textUserName = null;
    target.imageHasAuthentication = null;
    target.imageSettings = null;
    target.imageMessage = null;
    target.textMessageCounts = null;
    target.textvMyBill = null;
    target.textvSecondCar = null;
    target.textvAccountBook = null;
    target.textvTransportTransport = null;
    target.rowAuthenticalcation = null;
    target.rowCarMoneyCaculater = null;
    target.rowCustomerService = null;
    target.rowSettings = null;
    target.rowTeam = null;
    target.textvHasAuthentication = null;

    // Listeners are removed through this object's own references because the fragment fields were
    // nulled above. Without this step each view would keep a listener that holds the fragment.
    imagevHeaderView.setOnClickListener(null);
    imagevHeaderView = null;
    textUserNameView.setOnClickListener(null);
    textUserNameView = null;
    imageSettingsView.setOnClickListener(null);
    imageSettingsView = null;
    imageMessageView.setOnClickListener(null);
    imageMessageView = null;
    textvMyBillView.setOnClickListener(null);
    textvMyBillView = null;
    textvSecondCarView.setOnClickListener(null);
    textvSecondCarView = null;
    textvAccountBookView.setOnClickListener(null);
    textvAccountBookView = null;
    textvTransportTransportView.setOnClickListener(null);
    textvTransportTransportView = null;
    rowAuthenticalcationView.setOnClickListener(null);
    rowAuthenticalcationView = null;
    rowCarMoneyCaculaterView.setOnClickListener(null);
    rowCarMoneyCaculaterView = null;
    rowCustomerServiceView.setOnClickListener(null);
    rowCustomerServiceView = null;
    rowSettingsView.setOnClickListener(null);
    rowSettingsView = null;
    rowTeamView.setOnClickListener(null);
    rowTeamView = null;
  }
}
