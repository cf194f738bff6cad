// Part of the RxEasyHttp stand-in: a running OkHttp call whose callbacks run on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;

class HttpCall implements Disposable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    final CallBack callBack;
    Call call;
    private volatile boolean disposed;

    HttpCall(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Runs r on the main thread unless the call was disposed by then. */
    void main(final Runnable r) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!disposed) {
                    r.run();
                }
            }
        });
    }

    void fail(String message, int code, Throwable cause) {
        Log.w("EasyHttp", message + " " + call.request().url(), cause);
        final ApiException e = new ApiException(new Exception(message, cause), code);
        main(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
                callBack.onCompleted();
            }
        });
    }

    @Override
    public void dispose() {
        disposed = true;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
