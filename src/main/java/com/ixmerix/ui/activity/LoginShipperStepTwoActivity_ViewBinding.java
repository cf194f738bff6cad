/*
 * Connects the step-two screen's fields to views in its layout and sends clicks on the next-step
 * button and on the address row to the activity's single onClick handler, which switches on the
 * view id. The two clickable views are kept here so unbind can detach their listeners. It must be
 * built after the content view exists; unbind nulls every field and can run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class LoginShipperStepTwoActivity_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are live; unbind clears it first so that a repeat call
     * is detected.
     */
    private LoginShipperStepTwoActivity target;
    private View nextStepClick;
    private View companyAddressRootClick;

    @UiThread
    public LoginShipperStepTwoActivity_ViewBinding(LoginShipperStepTwoActivity target) {
        // Uses the decor view, so lookups cover the whole window rather than one sub-tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginShipperStepTwoActivity_ViewBinding(final LoginShipperStepTwoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and type-checks each view; a missing id or a wrong
        // class throws, with the quoted field name in the message.
        target.shipperStepTwoCompanyName = Utils.findRequiredViewAsType(source, R.id.shipper_step_two_companyName, "field 'shipperStepTwoCompanyName'", EditText.class);
        target.shipperStepTwoCompanyAddress = Utils.findRequiredViewAsType(source, R.id.shipper_step_two_companyAddress, "field 'shipperStepTwoCompanyAddress'", TextView.class);
        target.shipperStepTwoCompanyAddressDetails = Utils.findRequiredViewAsType(source, R.id.shipper_step_two_companyAddressDetails, "field 'shipperStepTwoCompanyAddressDetails'", EditText.class);
        target.shipperStepTwoChooseCityBtn = Utils.findRequiredViewAsType(source, R.id.shipper_step_two_chooseCityBtn, "field 'shipperStepTwoChooseCityBtn'", ImageView.class);
        // Clickable views are fetched with findRequiredView and cast in a separate step, because
        // the same view reference is also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.shipper_step_two_nextStep, "field 'shipperStepTwoNextStep' and method 'onClick'");
        target.shipperStepTwoNextStep = Utils.castView(view, R.id.shipper_step_two_nextStep, "field 'shipperStepTwoNextStep'", ImageView.class);
        nextStepClick = view;
        // The debouncing listener drops a click that arrives before the previous one's re-enable
        // has run on the main thread, so the input check and the launch of step three don't fire
        // twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.frameShipperTwo = Utils.findRequiredViewAsType(source, R.id.frameShipperTwo, "field 'frameShipperTwo'", FrameLayout.class);
        // The whole address row, not just the text view, is the click target that opens the region
        // chooser.
        view = Utils.findRequiredView(source, R.id.shipper_step_two_companyAddressRoot, "field 'shipperStepTwoCompanyAddressRoot' and method 'onClick'");
        target.shipperStepTwoCompanyAddressRoot = Utils.castView(view, R.id.shipper_step_two_companyAddressRoot, "field 'shipperStepTwoCompanyAddressRoot'", ConstraintLayout.class);
        companyAddressRootClick = view;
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
        LoginShipperStepTwoActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shipperStepTwoCompanyName = null;
        target.shipperStepTwoCompanyAddress = null;
        target.shipperStepTwoCompanyAddressDetails = null;
        target.shipperStepTwoChooseCityBtn = null;
        target.shipperStepTwoNextStep = null;
        target.frameShipperTwo = null;
        target.shipperStepTwoCompanyAddressRoot = null;

        // Detaching the listeners removes the inner classes' references to the activity, so the
        // views don't keep it alive.
        nextStepClick.setOnClickListener(null);
        nextStepClick = null;
        companyAddressRootClick.setOnClickListener(null);
        companyAddressRootClick = null;
    }
}
