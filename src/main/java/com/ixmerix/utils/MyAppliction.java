/*
 * Application subclass that holds process-wide state: the static context and instance, the current
 * user's profile mirrored from SharedPreferences through SPUtils, location defaults, and two image
 * display option sets. onCreate runs the setup in a fixed order: productionConfig sets the server
 * URL and logging switch, the context is stored before anything touches SPUtils (whose fields read
 * getMContext), then the HTTP library, LitePal and the bundled city database are prepared, user
 * fields are loaded, EasyHttp gets common request parameters, and the image loader and chat SDK
 * are initialised. reset reloads the user fields and re-registers the common parameters with an
 * empty user id.
 */
package com.ixmerix.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.IoUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.model.HttpParams;
import com.ixmerix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ConnectionPool;

import org.litepal.LitePal;

public class MyAppliction extends Application {

    /**
     * Null until onCreate assigns it; SPUtils reads this through getMContext when its singleton is
     * first built.
     */
    private static Context context;
    public static MyAppliction instance;
    /**
     * Holds -1 until isProtectApp is first called, and 0 after that.
     */
    public static int flag = -1;
    public boolean isLogin;
    public String userId;//用户id
    public String userType;//用户类型
    public String userStatus;//用户状态
    public String userNick;//用户昵称
    public String userSex;//用户性别
    public String userBirthDay;//用户生日
    public String userHeaderUrl;//用户头像地址
    public String userArea;//用户所在地区
    public String userTel;
    public String companyName;
    public String companyContact;
    public String EMName;
    public String EMPassword;
    /**
     * These location values stay at their defaults until other code writes to them.
     */
    public String localAddress = "南昌市";//用户定位名字
    public String localAddressCode = "000000";//用户定位区域编码
    public double localAddressLatitude = 0;//用户定位经纬度
    public double localAddressLongitude = 0;//用户定位经纬度
    public DisplayImageOptions options, secondOptions;
    public boolean isShowCountry = true;

    public boolean isBeginstate;
    public String agreementAddress = "";//协议的地址

    private String DB_NAME = "city_1.db";
    /**
     * Only a starting value; initFile replaces it with the parent directory that getDatabasePath
     * reports.
     */
    private String DB_PATH = "/data/data/com.ixmerix/databases/";//在手机里存放数据库的位置

    public static Context getMContext() {
        return context;

    }

    /**
     * Set only by testConfig or productionConfig and passed to setBaseUrl in
     * easyHttpCommonSetting, so one of them has to run before that method.
     */
    private String baseUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        //正式环境
        productionConfig();
        // Must happen before the first SPUtils access below and before initFile, both of which use
        // this context.
        context = getApplicationContext();
        instance = this;

        EasyHttp.init(this);
        LitePal.initialize(this);
        initFile();

        // The cast works because SPUtils.get returns a Boolean whenever the default is a Boolean.
        isLogin = (boolean) SPUtils.getSpUtilsInstance().get("isLogin",
                false);

        // When no id is stored this yields "", which is then sent as the userId common parameter.
        userId = String.valueOf(SPUtils.getSpUtilsInstance().get("userId",
                ""));
        userNick = (String) SPUtils.getSpUtilsInstance().get("userNick", "汽运之家");
        userType = (String) SPUtils.getSpUtilsInstance().get("userType", "1");
        userStatus = (String) SPUtils.getSpUtilsInstance().get("userStatus", "0");
        userTel = (String) SPUtils.getSpUtilsInstance().get("userTel", "");
        userHeaderUrl = (String) SPUtils.getSpUtilsInstance().get("userHeaderUrl", "");
        companyContact = (String) SPUtils.getSpUtilsInstance().get("companyContact", "");
        companyName = (String) SPUtils.getSpUtilsInstance().get("companyName", "");
        // Called after the user fields are loaded because it reads isLogin and userNick to decide
        // whether to add the username parameter.
        easyHttpCommonSetting(userId);
        initImageLoader();
        EMOptions eMOptions = new EMOptions();
        // Invitations are not accepted automatically and auto-login is disabled, so a chat login
        // has to be triggered elsewhere.
        eMOptions.setAcceptInvitationAlways(false);
        //自动转换音/视频附件类型
        eMOptions.setAutoTransferMessageAttachments(true);
        //自动下载缩略图
        eMOptions.setAutoDownloadThumbnail(true);
        eMOptions.setAutoLogin(false);
        // The chat client is initialised before EaseUI, and both receive the same options object.
        EMClient.getInstance().init(context, eMOptions);
        EMClient.getInstance().setDebugMode(true);
        EaseUI.getInstance().init(context, eMOptions);
    }

    private void initImageLoader() {
        // Disk cache location for downloaded images, passed to the LruDiskCache below.
        File cacheDir = StorageUtils.getCacheDirectory(context);

        ImageLoaderConfiguration.Builder builder = new ImageLoaderConfiguration.Builder(
                context);

        // 设置线程池大小
        builder.threadPoolSize(5);
        // 设置队列处理图像加载的优先级
        builder.threadPriority(Thread.NORM_PRIORITY - 2);
        // 为同一个URL设置不同大小的文件不存储在内存缓存
        builder.denyCacheImageMultipleSizesInMemory();
        // 设置图片下载和缓存的处理顺序--->LIFO
        builder.tasksProcessingOrder(QueueProcessingType.LIFO);

        // 配置内存最大为3mb
        builder.memoryCache(new LruMemoryCache(3 * 1024 * 1024));
        // 设置内存值为5Mb
        builder.memoryCacheSize(5 * 1024 * 1024);
        builder.memoryCacheSizePercentage(50);
        // 设置内存缓存的额外的选项
        builder.memoryCacheExtraOptions(480, 800);
        // 磁盘缓存
        try {
            // 50 * 1024 * 1024 = 52,428,800 bytes with at most 50 files; if construction throws,
            // the error is printed and the builder continues with the size, count and name
            // settings that follow.
            builder.diskCache(new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 50));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 设置磁盘缓存大小为50M
        builder.diskCacheSize(50 * 1024 * 1024);
        // 设置最多可以保存50个文件
        builder.diskCacheFileCount(50);
        // 使用md5生成缓存文件名
        builder.diskCacheFileNameGenerator(new Md5FileNameGenerator());

        // 不在手动设置connectTimeout（连接超时）和readTimeout（读取数据超时），分别使用默认的 5s 和
        // 20s
        // 相关参数的设置可以查阅BaseImageDownloader类
        builder.imageDownloader(new BaseImageDownloader(this));

        // Applies to display calls that pass no options; the options and secondOptions fields
        // built below are for callers that choose them explicitly.
        builder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        // 输出调试日志
        builder.writeDebugLogs();

        // 初始化ImageLoader配置
        ImageLoader.getInstance().init(builder.build());

        // Main option set: loading and failure placeholders, a 1000 ms delay before each load,
        // memory and disk caching, EXIF orientation handling, and RGB_565 bitmaps.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_loading) // 正在加载时显示的图片
                .showImageForEmptyUri(R.drawable.ic_load_fail) // 显示图片时URI为空时或不可用显示的图片
                .showImageOnFail(R.drawable.ic_load_fail) // 加载出错时显示的图片（URL地址错误，网络不通，缓存图片不存在等错误）
                .resetViewBeforeLoading(false) // 是否在加载图片时重置ImageView,默认为false
                .delayBeforeLoading(1000) // 延迟一定时间后再加载
                .cacheInMemory(true) // 是否将图片缓存在内存中 // 默认值false
                .cacheOnDisk(true) // 是否将图片缓存在SD卡中，默认值false
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放比例
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置显示的图片质量
                .displayer(new RoundedBitmapDisplayer(0)) // 圆角半径为0
                .build();// 构建完成

        // Same settings as options, differing only in the placeholder drawables.
        secondOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_placeholder_secondcar_loading) // 正在加载时显示的图片
                .showImageForEmptyUri(R.drawable.ic_placeholder_secondcar_loadfail) // 显示图片时URI为空时或不可用显示的图片
                .showImageOnFail(R.drawable.ic_placeholder_secondcar_loadfail) // 加载出错时显示的图片（URL地址错误，网络不通，缓存图片不存在等错误）
                .resetViewBeforeLoading(false) // 是否在加载图片时重置ImageView,默认为false
                .delayBeforeLoading(1000) // 延迟一定时间后再加载
                .cacheInMemory(true) // 是否将图片缓存在内存中 // 默认值false
                .cacheOnDisk(true) // 是否将图片缓存在SD卡中，默认值false
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY) // 设置图片的缩放比例
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置显示的图片质量
                .displayer(new RoundedBitmapDisplayer(0)) // 圆角半径为0
                .build();// 构建完成
    }

    /**
     * Rebuilds the parameters EasyHttp adds to every request; username is included only when
     * isLogin is true and userNick is non-empty. The timestamp and the sign derived from it are
     * captured once here, so later requests reuse them until this method runs again.
     */
    public void easyHttpCommonSetting(String uid) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        HttpHeaders headers = new HttpHeaders();
        HttpParams params = new HttpParams();
        if (isLogin && !TextUtils.isEmpty(userNick)) {
            params.put("username", userNick);
        }
        params.put("versionType", "0");
        params.put("versionCode", Utils.getInstance().getVersionCode());
        params.put("IMEI", Utils.getInstance().getIMEI());
        params.put("IP", Utils.getInstance().getIp());
        params.put("userId", uid);
        params.put("sign", EncryptionUtils.encryptionMap(timeStamp));
        params.put("timeStamp", timeStamp);

        // Timeouts are 6000 ms each, no retries, no caching, and a cache limit of 1024 * 1024 *
        // 100 = 104,857,600 bytes.
        EasyHttp.getInstance()//可以全局统一设置全局URL
                .setBaseUrl(baseUrl)//设置全局URL
                //打开该调试开关并设置TAG,不需要就不要加入该行
                // 最后的true表示是否打印information,false表示只打印错误paramsLog
                .debug("EasyHttp", true)
                .setReadTimeOut(6000L)
                .setWriteTimeOut(6000L)
                .setConnectTimeout(6000L)
                .setRetryCount(0)
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setCacheDiskConverter(new SerializableDiskConverter())
                .setCacheMaxSize(1024 * 1024 * 100)
                .setCacheVersion(1)
                .addCommonHeaders(headers)//设置全局公共头
                .addCommonParams(params)//设置全局公共参数
                .setOkconnectionPool(new ConnectionPool());
    }

    public static MyAppliction getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 首次调用返回true，之后返回false
     *
     * @return
     */
    public static synchronized boolean isProtectApp() {
        if (flag == -1) {
            flag = 0;
            return true;
        }
        return false;
    }

    // 首次运行时把assets中的城市数据库复制到数据库目录
    private void initFile() {
        // Replaces DB_PATH with the app's real database directory plus a trailing slash, so the
        // concatenations below form a full file path.
        DB_PATH = getDatabasePath(DB_NAME).getParent() + "/";

        // The asset is copied only when the file is absent; an existing copy is never overwritten.
        if (new File(DB_PATH + DB_NAME).exists() == false) {
            File f = new File(DB_PATH);
            if (!f.exists()) {
                // mkdir creates only the last directory level, not missing parents.
                f.mkdir();
            }

            InputStream is = null;
            OutputStream os = null;
            try {
                is = context.getAssets().open(DB_NAME);
                os = new FileOutputStream(DB_PATH + DB_NAME);
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the
                // loop.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);

                }
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // Deletes a partial copy so that the existence check above triggers a fresh copy
                // on the next launch.
                new File(DB_PATH + DB_NAME).delete();
            } finally {
                // Closes the streams on the error path too; on success they are already closed,
                // and closing them again is silent.
                IoUtils.closeSilently(os);
                IoUtils.closeSilently(is);
            }
        }
    }

    /**
     * Points at a local server with logging enabled; it only takes effect if called instead of
     * productionConfig before the EasyHttp settings are applied.
     */
    public void testConfig() {
        ZMKMLog.isLogable = true;
        baseUrl = "http://192.168.2.101:8080/";
    }

    public void productionConfig() {
        ZMKMLog.isLogable = false;
        // The ixmerix.server system property overrides the default server address when it is set.
        baseUrl = System.getProperty("ixmerix.server", "http://www.app-server.example");
    }

    /**
     * 重新读取用户变量并重置登录状态
     */
    public void reset() {
        isLogin = (boolean) SPUtils.getSpUtilsInstance().get("isLogin", false);
        userId = String.valueOf(SPUtils.getSpUtilsInstance().get("id", "0"));
        userNick = (String) SPUtils.getSpUtilsInstance().get("userNick", "汽运之家");
        userType = (String) SPUtils.getSpUtilsInstance().get("userType", "0");
        userStatus = (String) SPUtils.getSpUtilsInstance().get("userStatus", "0");
        userTel = (String) SPUtils.getSpUtilsInstance().get("userTel", "0");
        userHeaderUrl = (String) SPUtils.getSpUtilsInstance().get("userHeaderUrl", "0");
        companyContact = (String) SPUtils.getSpUtilsInstance().get("companyContact", "");
        companyName = (String) SPUtils.getSpUtilsInstance().get("companyName", "");
        // The username parameter is decided by the stored isLogin value read above, because
        // isLogin is forced to false only after this call.
        easyHttpCommonSetting("");
        isLogin = false;
    }

    @Override
    public Resources getResources() {
        // Every call overwrites the resource configuration with default values, so system settings
        // such as font scale are not applied to this app's resources.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }



}
