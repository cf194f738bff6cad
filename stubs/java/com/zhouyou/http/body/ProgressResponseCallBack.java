// Stand-in for RxEasyHttp's ProgressResponseCallBack.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
