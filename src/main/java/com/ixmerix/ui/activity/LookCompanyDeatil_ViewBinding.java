/*
 * Connects the company detail screen's header image, name, authentication and phone icons, and its
 * company, address, count and phone texts to fields on the activity. All eight views are required
 * and type-checked. No click listeners are attached, so unbind only needs to null the fields. It
 * must be built after the content view is set, and unbind can run only once.
 */
package com.ixmerix.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixmerix.R;
import com.ixmerix.widget.CircleImageView;

/**
 * A non-null target means the bindings are live; there are no listener views to track because this
 * screen binds no click handlers.
 */
public class LookCompanyDeatil_ViewBinding implements Unbinder {
    private LookCompanyDeatil target;


    @UiThread
    public LookCompanyDeatil_ViewBinding(LookCompanyDeatil target) {
        // Looks up views from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookCompanyDeatil_ViewBinding(final LookCompanyDeatil target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, for
        // example a header view that isn't a CircleImageView.
        target.circleHeader = Utils.findRequiredViewAsType(source, R.id.circleHeader, "field 'circleHeader'", CircleImageView.class);
        target.textvName = Utils.findRequiredViewAsType(source, R.id.textvName, "field 'textvName'", TextView.class);
        target.imageHasAuthentication = Utils.findRequiredViewAsType(source, R.id.imageHasAuthentication, "field 'imageHasAuthentication'", ImageView.class);
        target.imagePhone = Utils.findRequiredViewAsType(source, R.id.imagePhone, "field 'imagePhone'", ImageView.class);
        target.textvCompanyName = Utils.findRequiredViewAsType(source, R.id.textvCompanyName, "field 'textvCompanyName'", TextView.class);
        target.textvAddress = Utils.findRequiredViewAsType(source, R.id.textvAddress, "field 'textvAddress'", TextView.class);
        target.textvCount = Utils.findRequiredViewAsType(source, R.id.textvCount, "field 'textvCount'", TextView.class);
        target.textvLinkPhone = Utils.findRequiredViewAsType(source, R.id.textvLinkPhone, "field 'textvLinkPhone'", TextView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        LookCompanyDeatil target = this.target;
        // A second unbind throws here because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object itself may still
        // be referenced.
        target.circleHeader = null;
        target.textvName = null;
        target.imageHasAuthentication = null;
        target.imagePhone = null;
        target.textvCompanyName = null;
        target.textvAddress = null;
        target.textvCount = null;
        target.textvLinkPhone = null;

    }
}
