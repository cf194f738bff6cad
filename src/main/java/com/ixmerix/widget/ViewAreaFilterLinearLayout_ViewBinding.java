/*
 * Connects ViewAreaFilterLinearLayout to its inflated layout: the constructor finds each required
 * view in source, casts it into the target's field and, for the four clickable views, installs a
 * DebouncingOnClickListener that forwards to onViewClicked. The view2131297230, view2131296794,
 * view2131296307 and view2131296420 fields keep those four views so unbind can detach their
 * listeners. unbind nulls the target's view fields and listeners and may run only once.
 */
package com.ixmerix.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixmerix.R;

public class ViewAreaFilterLinearLayout_ViewBinding implements Unbinder {
    private ViewAreaFilterLinearLayout target;
    private View view2131297230;
    private View view2131296794;
    private View view2131296307;
    private View view2131296420;

    @UiThread
    public ViewAreaFilterLinearLayout_ViewBinding(ViewAreaFilterLinearLayout target) {
        // Uses the target itself as source, so lookups search the target's own children.
        this(target, target);
    }

    @UiThread
    public ViewAreaFilterLinearLayout_ViewBinding(final ViewAreaFilterLinearLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the message names the field and method that
        // depend on it.
        view = Utils.findRequiredView(source, R.id.viewAlwaysCity, "field 'viewAlwaysCity' and method 'onViewClicked'");
        target.viewAlwaysCity = Utils.castView(view, R.id.viewAlwaysCity, "field 'viewAlwaysCity'", LinSeniorView.class);
        view2131297230 = view;
        // All four listeners call the one onViewClicked method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.provice, "field 'provice' and method 'onViewClicked'");
        target.provice = Utils.castView(view, R.id.provice, "field 'provice'", TextView.class);
        view2131296794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
        target.area = Utils.castView(view, R.id.area, "field 'area'", TextView.class);
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.city, "field 'city' and method 'onViewClicked'");
        target.city = Utils.castView(view, R.id.city, "field 'city'", TextView.class);
        view2131296420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // areaGridView has no click binding, so only a lookup and cast are needed.
        target.areaGridView = Utils.findRequiredViewAsType(source, R.id.areaGridView, "field 'areaGridView'", GridView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ViewAreaFilterLinearLayout target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewAlwaysCity = null;
        target.provice = null;
        target.area = null;
        target.city = null;
        target.areaGridView = null;

        // Listeners are removed so the views stop calling into a target whose view fields are now
        // null.
        view2131297230.setOnClickListener(null);
        view2131297230 = null;
        view2131296794.setOnClickListener(null);
        view2131296794 = null;
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
    }
}
