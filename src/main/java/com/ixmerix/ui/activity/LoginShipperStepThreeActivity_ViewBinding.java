/*
 * Connects the step-three shipper screen to its layout: it looks up each required view in the
 * given root, stores it in the activity's fields, and attaches click listeners that call back into
 * the activity. It must be built after the activity's content view is set, because every lookup
 * uses the view tree. The four clickable views are also kept here so unbind can remove their
 * listeners. unbind reverses all of this and can be called only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

/**
 * Holds the target only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class LoginShipperStepThreeActivity_ViewBinding implements Unbinder {
    private LoginShipperStepThreeActivity target;

    /**
     * These four fields keep the views that got listeners, so unbind can detach them without
     * looking them up again.
     */
    private View clickToCameraClick;
    private View applyBtnClick;
    private View carAggrementShowClick;
    private View secertCarAggrementShowClick;

    @UiThread
    public LoginShipperStepThreeActivity_ViewBinding(LoginShipperStepThreeActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's whole layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginShipperStepThreeActivity_ViewBinding(final LoginShipperStepThreeActivity target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is absent, and the description string names the
        // field and method in that error; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.shipper_step_three_clickToCamera, "field 'shipperStepThreeClickToCamera' and method 'onClick'");
        target.shipperStepThreeClickToCamera = Utils.castView(view, R.id.shipper_step_three_clickToCamera, "field 'shipperStepThreeClickToCamera'", ImageView.class);
        clickToCameraClick = view;
        // The debouncing listener ignores a second click that arrives before its re-enable
        // runnable runs on the main thread, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.shipperStepThreeExampleText = Utils.findRequiredViewAsType(source, R.id.shipper_step_three_exampleText, "field 'shipperStepThreeExampleText'", TextView.class);
        target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", ImageView.class);
        target.shipperStepThreeAggreeCheck = Utils.findRequiredViewAsType(source, R.id.shipper_step_three_aggreeCheck, "field 'shipperStepThreeAggreeCheck'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.shipper_step_three_applyBtn, "field 'shipperStepThreeApplyBtn' and method 'onClick'");
        target.shipperStepThreeApplyBtn = Utils.castView(view, R.id.shipper_step_three_applyBtn, "field 'shipperStepThreeApplyBtn'", ImageView.class);
        applyBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Both agreement links route to onViewClicked with the clicked view, so a single handler
        // serves both of them.
        view = Utils.findRequiredView(source, R.id.car_message_carAggrementShow, "field 'carMessageCarAggrementShow' and method 'onViewClicked'");
        target.carMessageCarAggrementShow = Utils.castView(view, R.id.car_message_carAggrementShow, "field 'carMessageCarAggrementShow'", TextView.class);
        carAggrementShowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.car_secert_carAggrementShow, "field 'carSecertCarAggrementShow' and method 'onViewClicked'");
        target.carSecertCarAggrementShow = Utils.castView(view, R.id.car_secert_carAggrementShow, "field 'carSecertCarAggrementShow'", TextView.class);
        secertCarAggrementShowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginShipperStepThreeActivity target = this.target;
        // A second unbind fails here instead of clearing fields on an activity that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shipperStepThreeClickToCamera = null;
        target.shipperStepThreeExampleText = null;
        target.license = null;
        target.shipperStepThreeAggreeCheck = null;
        target.shipperStepThreeApplyBtn = null;

        target.carMessageCarAggrementShow = null;
        target.carSecertCarAggrementShow = null;

        // Removing each listener drops the anonymous class's reference to the activity, and
        // nulling the field drops the view itself.
        clickToCameraClick.setOnClickListener(null);
        clickToCameraClick = null;
        applyBtnClick.setOnClickListener(null);
        applyBtnClick = null;

        carAggrementShowClick.setOnClickListener(null);
        carAggrementShowClick = null;
        secertCarAggrementShowClick.setOnClickListener(null);
        secertCarAggrementShowClick = null;
    }
}
