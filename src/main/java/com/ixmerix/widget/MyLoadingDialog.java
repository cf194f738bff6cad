/*
 * Loading dialog with a fixed layout, using the loading_dialog style unless another theme is
 * passed in.
 */
package com.ixmerix.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.LayoutInflater;

import com.ixmerix.R;

public class MyLoadingDialog extends Dialog {
    Context context;

    public MyLoadingDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public MyLoadingDialog(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.view_loading_dialog, null));
        // Touches outside do not close the dialog, but it stays cancelable, so the back key can
        // still dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }


}
