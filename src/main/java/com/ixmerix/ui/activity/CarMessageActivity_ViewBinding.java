/*
 * Binds CarMessageActivity's view fields by resource id and routes the order button's clicks back
 * to the activity's onClick. Construct it only after the layout is set, since every lookup is
 * required and fails when an id is missing. unbind undoes the work exactly once, clearing all the
 * fields and the click listener; a second call throws.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.ViewImageSwitcher;

public class CarMessageActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is null once unbind has run.
     */
    private CarMessageActivity target;

    /**
     * Kept so unbind can remove the click listener, which holds the target activity.
     */
    private View view2131296356;

    @UiThread
    public CarMessageActivity_ViewBinding(CarMessageActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarMessageActivity_ViewBinding(final CarMessageActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method and appears in the error
        // raised when the id is absent.
        view = Utils.findRequiredView(source, R.id.buttonOrderLookCar, "field 'buttonOrderLookCar' and method 'onClick'");
        target.buttonOrderLookCar = Utils.castView(view, R.id.buttonOrderLookCar, "field 'buttonOrderLookCar'", Button.class);
        view2131296356 = view;
        // The debouncing listener ignores further clicks until it re-enables after the current
        // one, so a quick double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // Each lookup both finds and casts the view, and fails if the id is missing or the view
        // has a different type.
        target.textvCarAttribute = Utils.findRequiredViewAsType(source, R.id.textvCarAttribute, "field 'textvCarAttribute'", TextView.class);
        target.textvGlanceTimes = Utils.findRequiredViewAsType(source, R.id.textvGlanceTimes, "field 'textvGlanceTimes'", TextView.class);
        target.textvMoney = Utils.findRequiredViewAsType(source, R.id.textvMoney, "field 'textvMoney'", TextView.class);
        target.textvReleasingTime = Utils.findRequiredViewAsType(source, R.id.textvReleasingTime, "field 'textvReleasingTime'", TextView.class);
        target.textvDescribe = Utils.findRequiredViewAsType(source, R.id.textvDescribe, "field 'textvDescribe'", TextView.class);
        target.textvCarAge = Utils.findRequiredViewAsType(source, R.id.textvCarAge, "field 'textvCarAge'", TextView.class);
        target.textvMileage = Utils.findRequiredViewAsType(source, R.id.textvMileage, "field 'textvMileage'", TextView.class);
        target.textvCarLong = Utils.findRequiredViewAsType(source, R.id.textvCarLong, "field 'textvCarLong'", TextView.class);
        target.textvUpPlateTime = Utils.findRequiredViewAsType(source, R.id.textvUpPlateTime, "field 'textvUpPlateTime'", TextView.class);
        target.textvMachine = Utils.findRequiredViewAsType(source, R.id.textvMachine, "field 'textvMachine'", TextView.class);
        target.textvHorse = Utils.findRequiredViewAsType(source, R.id.textvHorse, "field 'textvHorse'", TextView.class);
        target.textvMaxWeight = Utils.findRequiredViewAsType(source, R.id.textvMaxWeight, "field 'textvMaxWeight'", TextView.class);
        target.textvEmission = Utils.findRequiredViewAsType(source, R.id.textvEmission, "field 'textvEmission'", TextView.class);
        target.textvCarBrand = Utils.findRequiredViewAsType(source, R.id.textvCarBrand, "field 'textvCarBrand'", TextView.class);
        target.textvCarWheel = Utils.findRequiredViewAsType(source, R.id.textvCarWheel, "field 'textvCarWheel'", TextView.class);
        target.viewImageSwitcher = Utils.findRequiredViewAsType(source, R.id.viewImageSwitcher, "field 'viewImageSwitcher'", ViewImageSwitcher.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarMessageActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the bound views.
        target.buttonOrderLookCar = null;
        target.textvCarAttribute = null;
        target.textvGlanceTimes = null;
        target.textvMoney = null;
        target.textvReleasingTime = null;
        target.textvDescribe = null;
        target.textvCarAge = null;
        target.textvMileage = null;
        target.textvCarLong = null;
        target.textvUpPlateTime = null;
        target.textvMachine = null;
        target.textvHorse = null;
        target.textvMaxWeight = null;
        target.textvEmission = null;
        target.textvCarBrand = null;
        target.textvCarWheel = null;
        target.viewImageSwitcher = null;

        view2131296356.setOnClickListener(null);
        view2131296356 = null;
    }
}
