// Stand-in for RxEasyHttp's DownloadRequest: GETs a URL into savePath/saveName.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.DownloadProgressCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRequest {
    private final String url;
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        this.url = url;
    }

    /**
     * The cache mode is ignored in this stub, so the file is fetched from the network on every
     * call, unlike RxEasyHttp, which applies the mode.
     */
    public DownloadRequest cacheMode(CacheMode cacheMode) {
        return this;
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        final HttpCall hc = new HttpCall(callBack);
        hc.main(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        final File file = new File(savePath, saveName);
        hc.call = EasyHttp.getInstance().getOkHttpClient().newCall(new Request.Builder().url(PostRequest.fullUrl(url)).build());
        hc.call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hc.fail("下载失败", 1002, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    hc.fail("下载失败(" + response.code() + ")", response.code(), null);
                    return;
                }
                long length = response.body().contentLength();
                long read = 0;
                byte[] buf = new byte[65536];
                file.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        read += n;
                        progress(hc, callBack, read, length > 0 ? length : read, false);
                    }
                } catch (IOException e) {
                    hc.fail("下载失败", 1002, e);
                    return;
                } finally {
                    response.close();
                }
                progress(hc, callBack, read, Math.max(read, 1), true);
                hc.main(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onComplete(file.getAbsolutePath());
                    }
                });
            }
        });
        return hc;
    }

    private static void progress(HttpCall hc, final DownloadProgressCallBack callBack, final long read, final long length, final boolean done) {
        hc.main(new Runnable() {
            @Override
            public void run() {
                callBack.update(read, length, done);
            }
        });
    }
}
