// Stand-in for RxEasyHttp's EasyHttp: a small HTTP client on OkHttp.
package com.zhouyou.http;

import android.app.Application;
import android.util.Log;

import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static EasyHttp instance;
    private static Application context;
    private final HttpParams commonParams = new HttpParams();
    private String baseUrl;
    private String tag = "EasyHttp";
    private boolean debug;
    private long readTimeOut = 60000, writeTimeOut = 60000, connectTimeout = 60000;
    private ConnectionPool pool;
    private OkHttpClient client;

    public static void init(Application app) {
        context = app;
    }

    public static synchronized EasyHttp getInstance() {
        if (instance == null) {
            instance = new EasyHttp();
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public EasyHttp debug(String tag, boolean isPrintException) {
        this.tag = tag;
        this.debug = true;
        return this;
    }

    public synchronized EasyHttp setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        client = null;
        return this;
    }

    public synchronized EasyHttp setWriteTimeOut(long writeTimeout) {
        this.writeTimeOut = writeTimeout;
        client = null;
        return this;
    }

    public synchronized EasyHttp setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        client = null;
        return this;
    }

    public synchronized EasyHttp setOkconnectionPool(ConnectionPool connectionPool) {
        this.pool = connectionPool;
        client = null;
        return this;
    }

    /**
     * The retry count is ignored in this stub, so a failed request is not retried, unlike
     * RxEasyHttp, which retries it that many times.
     */
    public EasyHttp setRetryCount(int retryCount) {
        return this;
    }

    /**
     * This setting and the next four cache settings are ignored in this stub, so no disk cache is
     * kept, unlike RxEasyHttp, which caches responses according to them.
     */
    public EasyHttp setCacheMode(CacheMode cacheMode) {
        return this;
    }

    public EasyHttp setCacheTime(long cacheTime) {
        return this;
    }

    public EasyHttp setCacheDiskConverter(IDiskConverter converter) {
        return this;
    }

    public EasyHttp setCacheMaxSize(long maxSize) {
        return this;
    }

    public EasyHttp setCacheVersion(int cacheersion) {
        return this;
    }

    /**
     * The headers are dropped in this stub, unlike RxEasyHttp, which adds them to every request.
     */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        return this;
    }

    public EasyHttp addCommonParams(HttpParams params) {
        synchronized (commonParams) {
            commonParams.put(params);
        }
        return this;
    }

    public HttpParams getCommonParams() {
        synchronized (commonParams) {
            HttpParams copy = new HttpParams();
            copy.put(commonParams);
            return copy;
        }
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (pool != null) {
                b.connectionPool(pool);
            }
            client = b.build();
        }
        return client;
    }

    public void log(String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
}
