/*
 * Connects a BookkeepingMainFragment to the views of its inflated layout. The constructor looks up
 * each required view under source and stores it in the matching fragment field. For each clickable
 * view it also installs a debouncing listener that passes the clicked view to the fragment's
 * single onClick(View). The clickable views are kept in this object's own view fields so unbind
 * can detach their listeners later. The constructor runs once on the UI thread after the layout
 * exists; unbind must follow exactly once, and afterwards the fragment's view fields are null
 * again.
 */
package com.ixmerix.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class BookkeepingMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It is set in the constructor and nulled by unbind,
   * which uses that null value to detect a second call.
   */
  private BookkeepingMainFragment target;

  /**
   * Each of these view fields keeps one clickable view from the constructor so unbind can remove
   * its click listener. They are the only path back to those listeners, because unbind clears the
   * fragment fields first.
   */
  private View view2131296805;

  private View view2131296807;

  private View view2131296800;

  private View view2131296612;

  private View view2131296832;

  private View view2131296835;

  private View view2131296553;

  private View view2131296687;

  private View view2131296834;

  private View view2131296838;

  private View view2131296837;

  private View view2131296828;

  private View view2131296688;

  /**
   * Runs the lookups in a fixed sequence. Every lookup is required, so one missing view or wrong
   * view type aborts the binding with an exception naming the field, and the fields assigned
   * before it stay assigned.
   */
  @UiThread
  public BookkeepingMainFragment_ViewBinding(final BookkeepingMainFragment target, View source) {
    this.target = target;

    View view;
    // The radio group is only exposed as a field with no listener, while each of its buttons gets
    // its own click handler below.
    target.radioGroupRoot = Utils.findRequiredViewAsType(source, R.id.radioGroup_root, "field 'radioGroupRoot'", RadioGroup.class);
    // One lookup serves both the field and the listener. The description names both, so a failure
    // message tells which binding needed the view.
    view = Utils.findRequiredView(source, R.id.radioButtonReleasing, "field 'radioButtonReleasing' and method 'onClick'");
    target.radioButtonReleasing = Utils.castView(view, R.id.radioButtonReleasing, "field 'radioButtonReleasing'", RadioButton.class);
    // Kept so unbind can still reach this view after it has cleared target.radioButtonReleasing.
    view2131296805 = view;
    // Every listener in this constructor calls the same target.onClick, so the fragment must tell
    // the sources apart by the view passed in, for example by its id. DebouncingOnClickListener
    // drops further clicks until the main thread has run the re-enable it posts after the previous
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonTransporting, "field 'radioButtonTransporting' and method 'onClick'");
    target.radioButtonTransporting = Utils.castView(view, R.id.radioButtonTransporting, "field 'radioButtonTransporting'", RadioButton.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonAll, "field 'radioButtonAll' and method 'onClick'");
    target.radioButtonAll = Utils.castView(view, R.id.radioButtonAll, "field 'radioButtonAll'", RadioButton.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_subscribe_btn, "field 'imageSubscribeBtn' and method 'onClick'");
    target.imageSubscribeBtn = Utils.castView(view, R.id.image_subscribe_btn, "field 'imageSubscribeBtn'", ImageView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_income, "field 'relIncome' and method 'onClick'");
    target.relIncome = Utils.castView(view, R.id.rel_income, "field 'relIncome'", RelativeLayout.class);
    view2131296832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay, "field 'relPay' and method 'onClick'");
    target.relPay = Utils.castView(view, R.id.rel_pay, "field 'relPay'", RelativeLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.frameLayout_subscribe, "field 'frameLayoutSubscribe' and method 'onClick'");
    target.frameLayoutSubscribe = Utils.castView(view, R.id.frameLayout_subscribe, "field 'frameLayoutSubscribe'", FrameLayout.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_screen_time, "field 'lineScreenTime' and method 'onClick'");
    target.lineScreenTime = Utils.castView(view, R.id.line_screen_time, "field 'lineScreenTime'", LinearLayout.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The income/pay container is only stored, not made clickable, unlike the rows around it.
    target.lineIncomePayRoot = Utils.findRequiredViewAsType(source, R.id.line_income_pay_root, "field 'lineIncomePayRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_one_month, "field 'relOneMonth' and method 'onClick'");
    target.relOneMonth = Utils.castView(view, R.id.rel_one_month, "field 'relOneMonth'", RelativeLayout.class);
    view2131296834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_three_month, "field 'relThreeMonth' and method 'onClick'");
    target.relThreeMonth = Utils.castView(view, R.id.rel_three_month, "field 'relThreeMonth'", RelativeLayout.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_six_month, "field 'relSixMonth' and method 'onClick'");
    target.relSixMonth = Utils.castView(view, R.id.rel_six_month, "field 'relSixMonth'", RelativeLayout.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_all, "field 'relAll' and method 'onClick'");
    target.relAll = Utils.castView(view, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_screen_time_root, "field 'lineScreenTimeRoot' and method 'onClick'");
    target.lineScreenTimeRoot = Utils.castView(view, R.id.line_screen_time_root, "field 'lineScreenTimeRoot'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup; this text view gets no listener.
    target.textvScreenTime = Utils.findRequiredViewAsType(source, R.id.textv_screen_time, "field 'textvScreenTime'", TextView.class);
  }

  /**
   * Reverses the constructor: it clears all sixteen fragment fields, then detaches and drops each
   * of the thirteen stored listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    BookkeepingMainFragment target = this.target;
    // A second call finds target already null and fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroupRoot = null;
    target.radioButtonReleasing = null;
    target.radioButtonTransporting = null;
    target.radioButtonAll = null;
    target.imageSubscribeBtn = null;
    target.relIncome = null;
    target.relPay = null;
    target.frameLayoutSubscribe = null;
    target.lineScreenTime = null;
    target.lineIncomePayRoot = null;
    target.relOneMonth = null;
    target.relThreeMonth = null;
    target.relSixMonth = null;
    target.relAll = null;
    target.lineScreenTimeRoot = null;
    target.textvScreenTime = null;

    // Setting the listener to null releases the anonymous listener, which holds the fragment
    // through the captured target parameter.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296832.setOnClickListener(null);
    view2131296832 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
  }
}
