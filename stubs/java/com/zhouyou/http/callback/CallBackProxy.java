// Stand-in for RxEasyHttp's CallBackProxy: tells the request which ApiResult type to parse.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        mCallBack = callBack;
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    /** The ApiResult type T, or null when R is String (the raw body is then delivered). */
    public Type getType() {
        Type[] args = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        return args[1] == String.class ? null : args[0];
    }
}
