// Stand-in for RxEasyHttp's ProgressDialogCallBack (the app passes no dialog).
package com.zhouyou.http.callback;

import com.zhouyou.http.subsciber.IProgressDialog;

public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    public ProgressDialogCallBack(IProgressDialog progressDialog, boolean isShowProgress, boolean isCancel) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }
}
