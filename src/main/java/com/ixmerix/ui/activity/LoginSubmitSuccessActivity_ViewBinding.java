/*
 * Connects the submit-success screen's image, tips text and next-step button to fields on the
 * activity. The button's debounced click goes to the activity's onClick. The button view is kept
 * here so unbind can remove its listener. unbind nulls the three fields and fails if it is called
 * a second time.
 */
package com.ixmerix.ui.activity;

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

public class LoginSubmitSuccessActivity_ViewBinding implements Unbinder {
    private LoginSubmitSuccessActivity target;

    private View nextStepClick;

    @UiThread
    public LoginSubmitSuccessActivity_ViewBinding(LoginSubmitSuccessActivity target) {
        // The decor view is the search root, so this constructor only works once the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginSubmitSuccessActivity_ViewBinding(final LoginSubmitSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.submitSuccessImg = Utils.findRequiredViewAsType(source, R.id.submit_success_img, "field 'submitSuccessImg'", ImageView.class);
        target.submitSuccessTips = Utils.findRequiredViewAsType(source, R.id.submit_success_tips, "field 'submitSuccessTips'", TextView.class);
        // The button must exist and be a Button; otherwise findRequiredView or castView throws,
        // and the description string names the field and handler.
        view = Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onClick'");
        target.nextStep = Utils.castView(view, R.id.nextStep, "field 'nextStep'", Button.class);
        nextStepClick = view;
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
        LoginSubmitSuccessActivity target = this.target;
        // The target is nulled before the fields, so a second call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.submitSuccessImg = null;
        target.submitSuccessTips = null;
        target.nextStep = null;

        // Clearing the listener breaks the view's reference to the activity through the anonymous
        // listener.
        nextStepClick.setOnClickListener(null);
        nextStepClick = null;
    }
}
