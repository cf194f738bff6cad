// Stand-in for RxEasyHttp's PostRequest: a form (or multipart) POST to the base URL + path.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final Gson GSON = new Gson();
    private final String url;
    private final HttpParams params;
    private final List<MultipartBody.Part> files = new ArrayList<>();
    private CacheMode cacheMode;
    private String cacheKey;

    public PostRequest(String url) {
        this.url = url;
        params = EasyHttp.getInstance().getCommonParams();
    }

    /**
     * The cache mode and cache key are stored but never read in this stub, so no response is
     * cached, unlike RxEasyHttp.
     */
    public PostRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public PostRequest cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * The progress callback is ignored in this stub, so no upload progress is reported, unlike
     * RxEasyHttp, which reports it through this callback.
     */
    public PostRequest params(String key, byte[] bytes, String fileName, MediaType contentType, ProgressResponseCallBack callBack) {
        files.add(MultipartBody.Part.createFormData(key, fileName, RequestBody.create(contentType, bytes)));
        return this;
    }

    public PostRequest removeParam(String key) {
        params.remove(key);
        return this;
    }

    public HttpParams getParams() {
        return params;
    }

    /**
     * In this stub the raw response body goes to onSuccess as a String, and the {code, msg, data}
     * envelope is not checked. RxEasyHttp's execute(CallBack) parses that envelope by default.
     */
    public <T> Disposable execute(CallBack<T> callBack) {
        return run(callBack, null);
    }

    public <T> Disposable execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        return run(proxy.getCallBack(), proxy.getType());
    }

    static String fullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = EasyHttp.getInstance().getBaseUrl();
        return base.replaceAll("/+$", "") + "/" + url.replaceAll("^/+", "");
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder b = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
                if (e.getValue() != null) {
                    b.add(e.getKey(), e.getValue());
                }
            }
            return b.build();
        }
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) {
            if (e.getValue() != null) {
                b.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        for (MultipartBody.Part p : files) {
            b.addPart(p);
        }
        return b.build();
    }

    /** type: the ApiResult type to parse, or null to deliver the raw body. */
    private Disposable run(final CallBack callBack, final Type type) {
        final HttpCall hc = new HttpCall(callBack);
        hc.main(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final String u = fullUrl(url);
        EasyHttp.getInstance().log("POST " + u + " " + params);
        hc.call = EasyHttp.getInstance().getOkHttpClient().newCall(new Request.Builder().url(u).post(body()).build());
        hc.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hc.fail("网络连接失败，请检查网络", 1002, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    hc.fail("网络连接失败，请检查网络", 1002, e);
                    return;
                } finally {
                    response.close();
                }
                EasyHttp.getInstance().log(u + " -> " + response.code() + " " + body);
                if (!response.isSuccessful()) {
                    hc.fail("网络错误(" + response.code() + ")", response.code(), null);
                    return;
                }
                Object data = body;
                ApiException error = null;
                if (type != null) {
                    try {
                        ApiResult result = GSON.fromJson(body, type);
                        if (!result.isOk()) {
                            error = new ApiException(new Exception(result.getMsg()), result.getCode());
                        } else if (result.getData() == null) {
                            error = new ApiException(new Exception("数据为空"), result.getCode());
                        }
                        data = result.getData();
                    } catch (RuntimeException e) {
                        hc.fail("数据解析错误", 1001, e);
                        return;
                    }
                }
                final Object d = data;
                final ApiException err = error;
                hc.main(new Runnable() {
                    @Override
                    public void run() {
                        if (err != null) {
                            callBack.onError(err);
                        } else {
                            callBack.onSuccess(d);
                        }
                        callBack.onCompleted();
                    }
                });
            }
        });
        return hc;
    }
}
