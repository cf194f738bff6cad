/*
 * Process-wide network helper that holds the application context. checkedUpdata asks the server
 * for the newest version and compares version codes. If the app is behind, it shows an upgrade
 * dialog whose upgrade button leads to downloadApk and then installApk. Each of these steps shows
 * the activity's loading dialog and dismisses it on success or error. glanceTimes sends a
 * view-count request whose result is ignored.
 */
package com.ixmerix.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.VersionBean;
import com.ixmerix.ui.activity.BaseActivity;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewLevelUp;

import java.io.File;

/**
 * @note 网络工具类
 */
public class NetUtils {
    private final Context mContext;

    private static NetUtils netUtils;

    /**
     * The application context outlives any activity, so holding it in this long-lived singleton
     * keeps no screen in memory.
     */
    private NetUtils() {
        mContext = MyAppliction.getMContext();
    }

    /**
     * Lazy singleton: the second null check inside the lock stops two threads that both saw null
     * from each building an instance.
     */
    public static NetUtils getInstance() {
        if (netUtils == null) {
            synchronized (NetUtils.class) {
                if (netUtils == null) {
                    netUtils = new NetUtils();
                }
            }
        }
        return netUtils;
    }

    /**
     * 检查是否需要更新
     */
    public void checkedUpdata(final BaseActivity mActivity, final boolean isOperaClick) {
        mActivity.showLodingDialog();

        // CallBackProxy takes the reply as CommonResultBean<VersionBean> and passes the
        // VersionBean on to the SimpleCallBack. The empty braces at the end make an anonymous
        // subclass, which records its type arguments in its generic superclass.
        EasyHttp.post("user/versionUpdate")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new CallBackProxy<CommonResultBean<VersionBean>, VersionBean>(new SimpleCallBack<VersionBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mActivity.dialogDismiss();
                        // Errors are toasted only for a check the user started, so automatic
                        // checks fail silently.
                        if (isOperaClick && e != null)
                            mActivity.toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(final VersionBean resultBean) {
                        mActivity.dialogDismiss();
                        String appCode = Utils.getVersionCode();
                        int code = 0;
                        int versionCode1 = 0;
                        // If either parse fails, versionCode1 stays 0, so a non-negative local
                        // code never prompts. For example, local 12 and server 13 does prompt.
                        try {
                            code = Integer.parseInt(appCode);
                            versionCode1 = Integer.parseInt(resultBean.getVersionCode());
                        } catch (Exception e) {
                        }
                        if (code < versionCode1) {
                            final ViewLevelUp levelUp = new ViewLevelUp(mActivity);
                            levelUp.setLevelUpCallBack(new ViewLevelUp.LevelUp() {
                                @Override
                                public void onClickLevel() {
                                    levelUp.dismiss();
                                    downloadApk(mActivity, resultBean.getVersionUrl());
                                }

                                @Override
                                public void onClickExit() {
                                    // A versionUpdate of 1 makes the update mandatory: closing the
                                    // dialog ends the process instead of dismissing it.
                                    if (resultBean.getVersionUpdate().intValue() == 1) System.exit(0);
                                    else levelUp.dismiss();
                                }
                            });
                            // Entries are separated by &, so "Fix login&Faster maps" becomes two
                            // items.
                            levelUp.setContents(resultBean.getVersionContent().split("&"));
                            levelUp.show();
                        }
                    }
                }) {
                });
    }


    /**
     * 下载最新的新版本
     *
     * @param mActivity 过程中的Activity
     * @param url       下载链接
     */
    private void downloadApk(final BaseActivity mActivity, String url) {
        // The file is saved here as zmkm.apk, and the same path plus name is rebuilt when the
        // download finishes.
        final String path = Environment.getExternalStorageDirectory() + "/Android/data/com.ixmerix/files/";
        mActivity.showLodingDialog();
        EasyHttp.downLoad(url)
                .cacheMode(CacheMode.NO_CACHE)
                .savePath(path)
                .saveName("zmkm.apk")
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // Whole percent: 512 of 1024 bytes gives 50. Multiplying before dividing
                        // keeps the long division from truncating to 0.
                        long progress = bytesRead * 100 / contentLength;
                        //progress 就是进度值
                        if (done) {
                            mActivity.dialogDismiss();
                            installApk(new File(path + "zmkm.apk"), mActivity);
                        }
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        ZMKMLog.e("tag", "下载文件保存的路径=" + path);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mActivity.dialogDismiss();
                        mActivity.toast(e.getMessage());
                    }
                });

    }

    /**
     * 安装下载好的应用
     *
     * @param file     APP
     * @param activity 启动安装界面的Activity
     */
    private void installApk(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, "com.ixmerix.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 浏览次数+1
     *
     * @param id          文章id
     * @param isHasUserId 是否带上userId参数
     */
    public void glanceTimes(String id, boolean isHasUserId) {
        PostRequest request = EasyHttp.post(NetRequest.ArticleView)
                .params("id", id)
                .cacheMode(CacheMode.NO_CACHE);

        // Removes any userId parameter already on the request, so the view is not tied to a user.
        if (!isHasUserId) request.removeParam("userId");
        // Both callbacks are empty, so success and failure alike go unnoticed.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String resultBean) {
            }
        });
    }

}
