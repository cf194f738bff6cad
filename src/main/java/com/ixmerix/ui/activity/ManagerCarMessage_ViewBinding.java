/*
 * Connects ManagerCarMessage's annotated fields to the views under a given root, routes taps on
 * the delete icon to its onClick, and undoes all of this in unbind. The one-argument constructor
 * uses the activity window's decor view as the root and delegates to the two-argument one. That
 * constructor looks up each id in turn and fails on any absent or mistyped view. unbind nulls the
 * fields and the listener and may run only once per binding.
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

/**
 * target is non-null from construction until unbind; a null target marks the binding as already
 * cleared.
 */
public class ManagerCarMessage_ViewBinding implements Unbinder {
    private ManagerCarMessage target;

    /**
     * The delete icon is kept here apart from target.imageClear so that unbind can still remove
     * its listener after the activity field has been nulled.
     */
    private View imageClearView;

    @UiThread
    public ManagerCarMessage_ViewBinding(ManagerCarMessage target) {
        // The decor view is the top of the window's hierarchy, so views from the activity's
        // content layout are found beneath it. The content must therefore be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ManagerCarMessage_ViewBinding(final ManagerCarMessage target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id, or a view that is not a TextView, throws an
        // IllegalStateException whose message includes the quoted field description.
        target.textDriverName = Utils.findRequiredViewAsType(source, R.id.textDriverName, "field 'textDriverName'", TextView.class);
        target.textvPhone = Utils.findRequiredViewAsType(source, R.id.textvPhone, "field 'textvPhone'", TextView.class);
        target.textIDNumber = Utils.findRequiredViewAsType(source, R.id.textIDNumber, "field 'textIDNumber'", TextView.class);
        target.textLinkAddress = Utils.findRequiredViewAsType(source, R.id.textLinkAddress, "field 'textLinkAddress'", TextView.class);
        target.textvChooseCarPlate = Utils.findRequiredViewAsType(source, R.id.textvChooseCarPlate, "field 'textvChooseCarPlate'", TextView.class);
        target.textvChooseCarBrand = Utils.findRequiredViewAsType(source, R.id.textvChooseCarBrand, "field 'textvChooseCarBrand'", TextView.class);
        target.textvCarType = Utils.findRequiredViewAsType(source, R.id.textvCarType, "field 'textvCarType'", TextView.class);
        target.textvSignTime = Utils.findRequiredViewAsType(source, R.id.textvSignTime, "field 'textvSignTime'", TextView.class);
        target.textvExplain = Utils.findRequiredViewAsType(source, R.id.textvExplain, "field 'textvExplain'", TextView.class);
        target.textvStrongDiskMoney = Utils.findRequiredViewAsType(source, R.id.textvStrongDiskMoney, "field 'textvStrongDiskMoney'", TextView.class);
        target.textvStrongRiskTime = Utils.findRequiredViewAsType(source, R.id.textvStrongRiskTime, "field 'textvStrongRiskTime'", TextView.class);
        target.textvBusinessDiskMoney = Utils.findRequiredViewAsType(source, R.id.textvBusinessDiskMoney, "field 'textvBusinessDiskMoney'", TextView.class);
        target.textvBusinessDiskTime = Utils.findRequiredViewAsType(source, R.id.textvBusinessDiskTime, "field 'textvBusinessDiskTime'", TextView.class);
        target.textvYearTime = Utils.findRequiredViewAsType(source, R.id.textvYearTime, "field 'textvYearTime'", TextView.class);
        target.textvGPSTime = Utils.findRequiredViewAsType(source, R.id.textvGPSTime, "field 'textvGPSTime'", TextView.class);
        target.textvGPS = Utils.findRequiredViewAsType(source, R.id.textvGPS, "field 'textvGPS'", TextView.class);
        target.textvCarMoney = Utils.findRequiredViewAsType(source, R.id.textvCarMoney, "field 'textvCarMoney'", TextView.class);
        target.textvActualMoney = Utils.findRequiredViewAsType(source, R.id.textvActualMoney, "field 'textvActualMoney'", TextView.class);
        target.textvHasLoan = Utils.findRequiredViewAsType(source, R.id.textvHasLoan, "field 'textvHasLoan'", TextView.class);
        target.textvLoanMoney = Utils.findRequiredViewAsType(source, R.id.textvLoanMoney, "field 'textvLoanMoney'", TextView.class);
        target.textvLoanMonth = Utils.findRequiredViewAsType(source, R.id.textvLoanMonth, "field 'textvLoanMonth'", TextView.class);
        target.textvRepayType = Utils.findRequiredViewAsType(source, R.id.textvRepayType, "field 'textvRepayType'", TextView.class);
        target.textvMonthRate = Utils.findRequiredViewAsType(source, R.id.textvMonthRate, "field 'textvMonthRate'", TextView.class);
        target.textvLoanTips = Utils.findRequiredViewAsType(source, R.id.textvLoanTips, "field 'textvLoanTips'", TextView.class);
        target.textvSecondRepay = Utils.findRequiredViewAsType(source, R.id.textvSecondRepay, "field 'textvSecondRepay'", TextView.class);
        target.textvBorrowkMoney = Utils.findRequiredViewAsType(source, R.id.textvBorrowkMoney, "field 'textvBorrowkMoney'", TextView.class);
        target.textvCompanyRepaymentMonth = Utils.findRequiredViewAsType(source, R.id.textvCompanyRepaymentMonth, "field 'textvCompanyRepaymentMonth'", TextView.class);
        target.editCompanyRepaymentType = Utils.findRequiredViewAsType(source, R.id.editCompanyRepaymentType, "field 'editCompanyRepaymentType'", TextView.class);
        target.textvBorrowTips = Utils.findRequiredViewAsType(source, R.id.textvBorrowTips, "field 'textvBorrowTips'", TextView.class);
        // The icon is fetched once as a plain View so the same reference can serve the cast field,
        // the listener and imageClearView. Its description names both the field and the method, so
        // an error from either use points back to them.
        view = Utils.findRequiredView(source, R.id.imageClear, "field 'imageClear' and method 'onClick'");
        target.imageClear = Utils.castView(view, R.id.imageClear, "field 'imageClear'", ImageView.class);
        imageClearView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls onClick once and opens only one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerCarMessage target = this.target;
        // A second unbind fails here instead of touching an activity that has already been
        // released. Clearing target right after the check is what makes any later call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on every bound field is null, so code in ManagerCarMessage must not read these
        // views once unbind has run.
        target.textDriverName = null;
        target.textvPhone = null;
        target.textIDNumber = null;
        target.textLinkAddress = null;
        target.textvChooseCarPlate = null;
        target.textvChooseCarBrand = null;
        target.textvCarType = null;
        target.textvSignTime = null;
        target.textvExplain = null;
        target.textvStrongDiskMoney = null;
        target.textvStrongRiskTime = null;
        target.textvBusinessDiskMoney = null;
        target.textvBusinessDiskTime = null;
        target.textvYearTime = null;
        target.textvGPSTime = null;
        target.textvGPS = null;
        target.textvCarMoney = null;
        target.textvActualMoney = null;
        target.textvHasLoan = null;
        target.textvLoanMoney = null;
        target.textvLoanMonth = null;
        target.textvRepayType = null;
        target.textvMonthRate = null;
        target.textvLoanTips = null;
        target.textvSecondRepay = null;
        target.textvBorrowkMoney = null;
        target.textvCompanyRepaymentMonth = null;
        target.editCompanyRepaymentType = null;
        target.textvBorrowTips = null;
        target.imageClear = null;

        // The listener is detached through the stored view, because target.imageClear is already
        // null at this point.
        imageClearView.setOnClickListener(null);
        imageClearView = null;
    }
}
