/*
 * Gathers app-wide helpers behind one lazily created instance that holds the application context
 * and a main-thread Handler. They cover region lookups in a read-only SQLite database of places
 * and a recent-address list kept in SharedPreferences, padded with the located city and fixed
 * defaults. They also cover cache clearing, phone and SMS intents, phone and ID-number checks,
 * date and option pickers, and AMap geocoding, location and navigation. The rest handle text
 * spans, image rotation, compression and rounding, and reads of the device IP and IMEI. Instance
 * methods need getInstance first, while getVersionCode is static.
 */
package com.ixmerix.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.RequestResultlBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 常用工具
 */
public class Utils {

    /**
     * Created on the first getInstance call and then reused.
     */
    private static Utils utils;
    /**
     * Application context from MyAppliction, so intents started from it need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;
    /**
     * Main-looper handler that lets showCenterToast be called from any thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // 与 MyAppliction.initFile 复制数据库的位置相同
    private static final String DB_NAME = "city_1.db";
    // 常用地址
    private static final String COMMON_ADDRESS = "common_address";
    /**
     * Fallback cities, in the order they pad the recent-address list after the located city.
     */
    private static final String[] DEFAULT_ADDRESS = {"南昌市", "北京市", "上海市", "广州市"};

    /**
     * Single-result callback, to which getLocationOutput passes a HashMap.
     */
    public interface UtilsCommonListener {
        void complete(Object result);
    }

    /**
     * Called only with a location whose error code is 0.
     */
    public interface AMapLocationSuccessListener {
        void success(AMapLocation loc);
    }

    private Utils() {
        mContext = MyAppliction.getMContext();
    }

    public static Utils getInstance() {
        if (utils == null) {
            utils = new Utils();
        }
        return utils;
    }

    public static String getVersionCode() {
        Context context = MyAppliction.getMContext();
        try {
            // Returns versionCode as text, or "0" if the package lookup fails.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(mContext, resId);
    }

    public int getColor(int resId) {
        return ContextCompat.getColor(mContext, resId);
    }

    public void showCenterToast(final String msg, final int duration) {
        // Posting to the main looper lets worker threads show the toast too.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(mContext, msg, duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    public int dp2px(float dp) {
        // Rounds to the nearest pixel, so 15 dp at density 1.5 is 22.5 and gives 23.
        return Math.round(dp * mContext.getResources().getDisplayMetrics().density);
    }

    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public void closeKeybord(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // ---------------- 地区数据库 ----------------

    public List<RegionBean> getDataCity_1BySql(String sql, String arg) {
        // Every row becomes a RegionBean, so the query must return the six named columns, as
        // SELECT * on the region table does. arg is its only bind argument.
        List<RegionBean> list = new ArrayList<>();
        // Opened read-only at the app's database path on every call, and both handles are closed
        // even when no row matches.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(sql, new String[]{arg});
        while (cursor.moveToNext()) {
            RegionBean bean = new RegionBean();
            bean.setId(cursor.getString(cursor.getColumnIndex("id")));
            bean.setRegionCode(cursor.getString(cursor.getColumnIndex("regionCode")));
            bean.setRegionName(cursor.getString(cursor.getColumnIndex("regionName")));
            bean.setPerentId(cursor.getString(cursor.getColumnIndex("perentId")));
            bean.setReginonLevel(cursor.getString(cursor.getColumnIndex("reginonLevel")));
            bean.setParentNameEn(cursor.getString(cursor.getColumnIndex("parentNameEn")));
            list.add(bean);
        }
        cursor.close();
        db.close();
        return list;
    }

    public String getStartCode(String regionName) {
        List<RegionBean> list = getDataCity_1BySql("SELECT * FROM region WHERE regionName = ?", regionName);
        // An unknown name gives "000000" rather than null, and when several rows share the name
        // the first one wins.
        return list.isEmpty() ? "000000" : list.get(0).getRegionCode();
    }

    /**
     * 上级地区的编码, 没有上级时为自身编码
     */
    public String getPartCode(String regionName) {
        List<RegionBean> list = getDataCity_1BySql("SELECT * FROM region WHERE regionName = ?", regionName);
        if (list.isEmpty()) return "000000";
        // The parent is looked up by the child's parent id, and a missing parent falls back to the
        // region's own code.
        List<RegionBean> parent = getDataCity_1BySql("SELECT * FROM region WHERE id = ?", list.get(0).getPerentId());
        return parent.isEmpty() ? list.get(0).getRegionCode() : parent.get(0).getRegionCode();
    }

    /**
     * 完整地名, 如 江西省南昌市东湖区
     */
    public String getLocalAllName(RegionBean bean) {
        String name = bean.getRegionName();
        String parentId = bean.getPerentId();
        // Walks parent ids up to "0" or null, prepending each name, so 东湖区 becomes 南昌市东湖区 and then
        // 江西省南昌市东湖区. A missing row ends the walk early.
        while (parentId != null && !"0".equals(parentId)) {
            List<RegionBean> parent = getDataCity_1BySql("SELECT * FROM region WHERE id = ?", parentId);
            if (parent.isEmpty()) break;
            name = parent.get(0).getRegionName() + name;
            parentId = parent.get(0).getPerentId();
        }
        return name;
    }

    // ---------------- 常用地址 ----------------

    private List<String> readCommonAddress(String tag) {
        // Stored as one comma-joined string per tag, and an absent or empty value yields an empty
        // list.
        String saved = mContext.getSharedPreferences(COMMON_ADDRESS, Context.MODE_PRIVATE).getString(tag, "");
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) list.addAll(Arrays.asList(saved.split(",")));
        return list;
    }

    /**
     * 最多保存4个, 最新的在前
     */
    public void saveCommonAddress(String name, List<String> list, String tag) {
        List<String> saved = readCommonAddress(tag);
        // Removing first means re-saving a name moves it to the front instead of duplicating it.
        saved.remove(name);
        // Example: [a,b,c,d] plus e becomes [e,a,b,c,d], and the trim below then drops d.
        saved.add(0, name);
        while (saved.size() > 4) saved.remove(saved.size() - 1);
        mContext.getSharedPreferences(COMMON_ADDRESS, Context.MODE_PRIVATE).edit()
                .putString(tag, TextUtils.join(",", saved)).apply();
        // The caller's list is overwritten in place with the saved order.
        list.clear();
        list.addAll(saved);
    }

    /**
     * 没有保存的位置用定位城市和默认城市补足
     */
    public String getCommonAddress(int index, String tag) {
        List<String> list = readCommonAddress(tag);
        List<String> defaults = new ArrayList<>();
        String local = MyAppliction.getInstance().localAddress;
        // The located city is used only when the region table knows its name.
        if (!TextUtils.isEmpty(local)
                && !getDataCity_1BySql("SELECT * FROM region WHERE regionName = ?", local).isEmpty()) {
            defaults.add(local);
        }
        Collections.addAll(defaults, DEFAULT_ADDRESS);
        // Padding stops once index is reachable and skips names already saved. Example: with [A]
        // saved, no located city and index 2, 南昌市 and then 北京市 are added, and 北京市 is returned.
        for (String name : defaults) {
            if (list.size() > index) break;
            if (!list.contains(name)) list.add(name);
        }
        return list.get(index);
    }

    public void clearSharedPrefs() {
        // Clears the whole recent-address preference file, across every tag.
        mContext.getSharedPreferences(COMMON_ADDRESS, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public void clearAllCache() {
        // Empties the internal and external cache directories but keeps the directories
        // themselves.
        deleteDirContents(mContext.getCacheDir());
        deleteDirContents(mContext.getExternalCacheDir());
        // The image loader's caches are cleared only if the loader was initialized.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
        }
    }

    private void deleteDirContents(File dir) {
        // A null directory, such as an absent external cache, is skipped, and so is one whose
        // listing fails.
        if (dir == null || dir.listFiles() == null) return;
        for (File file : dir.listFiles()) {
            // Children go first, so each subdirectory is already empty when its own delete runs.
            if (file.isDirectory()) deleteDirContents(file);
            file.delete();
        }
    }

    // ---------------- 列表、结果 ----------------

    public boolean isListEmpty(List<?> list) {
        // Null counts as empty.
        return list == null || list.isEmpty();
    }

    public boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public RequestResultlBean getResultBean(String json) {
        // Maps the JSON response onto RequestResultlBean with Gson.
        return new Gson().fromJson(json, RequestResultlBean.class);
    }

    // ---------------- 电话、短信 ----------------

    public void CallPhone(String phone) {
        // With CALL_PHONE granted the number is dialed at once; without it, the dialer only opens
        // with the number filled in.
        String action = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        Intent intent = new Intent(action, Uri.parse("tel:" + phone));
        // Needed because the start comes from the application context, not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void SendShortMessage(String phone) {
        // Opens the SMS composer with an empty body.
        SendShortMessage(phone, "");
    }

    public void SendShortMessage(String phone, String body) {
        // The smsto: scheme targets messaging apps, and sms_body pre-fills the text.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", body);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    // ---------------- 校验 ----------------

    public boolean isPhone(String phone) {
        // Needs eleven digits, starting with 1 and then a digit from 3 to 9, so "13800000000"
        // passes and "12800000000" fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 身份证号: 15位, 或18位(末位可为X, 校验码正确)
     */
    public boolean isIDNumber(String id) {
        if (id == null) return false;
        // Fifteen-digit numbers pass on format alone, with no checksum.
        if (id.matches("^\\d{15}$")) return true;
        if (!id.matches("^\\d{17}[\\dXx]$")) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Builds the weighted sum of the first 17 digits. sum % 11 then picks the check
            // character, so remainder 0 needs '1' and remainder 2 needs 'X'.
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // A lower-case x passes because the last character is upper-cased.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---------------- 日期 ----------------

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 月份从1开始
     */
    public int getMonth() {
        // Calendar.MONTH is 0-based, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 日期(月份从1开始)不晚于今天
     */
    public boolean isTimeOver(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // clear() zeroes the time fields, so the date is midnight and today itself counts as not
        // later than now.
        date.clear();
        date.set(year, month - 1, day);
        return !date.after(Calendar.getInstance());
    }

    public void alertDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        // DatePickerDialog takes a 0-based month, so getMonth's value is shifted back.
        new DatePickerDialog(context, listener, getYear(), getMonth() - 1, getDay()).show();
    }

    /**
     * 时间选择器, start/end 为 {年, 月(从0开始), 日}
     */
    public void getCommonDatePickView(Activity activity, int[] start, int[] end, boolean[] type, String submitText,
                                      String cancelText, boolean cyclic, String title, OnTimeSelectListener listener) {
        Calendar startDate = Calendar.getInstance();
        startDate.set(start[0], start[1], start[2]);
        Calendar endDate = Calendar.getInstance();
        endDate.set(end[0], end[1], end[2]);
        Calendar date = Calendar.getInstance();
        // The initial selection is today, clamped into the range from start to end.
        if (date.after(endDate)) date = endDate;
        if (date.before(startDate)) date = startDate;
        new TimePickerBuilder(activity, listener)
                .setType(type)
                .setRangDate(startDate, endDate)
                .setDate(date)
                .setSubmitText(submitText)
                .setCancelText(cancelText)
                .setTitleText(title)
                .isCyclic(cyclic)
                .build()
                .show();
    }

    /**
     * 选项选择器, 只用到一级
     */
    public void getCommonOptionPickView(Activity activity, List<String> options1, List options2, List options3, String submitText,
                                        String cancelText, boolean cyclic, String title, OnOptionsSelectListener listener) {
        // The one cyclic flag is applied to all three option columns.
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(activity, listener)
                .setSubmitText(submitText)
                .setCancelText(cancelText)
                .setTitleText(title)
                .setCyclic(cyclic, cyclic, cyclic)
                .build();
        pickerView.setPicker(options1);
        pickerView.show();
    }

    public void getFragmentMange(int containerId, Fragment fragment, FragmentActivity activity, String tag) {
        // replace removes the fragments already in the container before adding this one. commit
        // runs later and throws if the activity state is already saved.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commit();
    }

    // ---------------- 定位、导航 ----------------

    /**
     * 地址转经纬度, 结果为 HashMap<String,String> {"latitude","longitude"}, 失败时为空
     */
    public void getLocationOutput(String address, final UtilsCommonListener listener) {
        // The search is asynchronous, so listener.complete is called later, from the search
        // callback.
        GeocodeSearch search = new GeocodeSearch(mContext);
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                HashMap<String, String> map = new HashMap<>();
                // Only rCode 1000 with at least one match fills the map, and the first match is
                // used.
                if (rCode == 1000 && result != null && result.getGeocodeAddressList() != null
                        && !result.getGeocodeAddressList().isEmpty()) {
                    LatLonPoint point = result.getGeocodeAddressList().get(0).getLatLonPoint();
                    map.put("latitude", String.valueOf(point.getLatitude()));
                    map.put("longitude", String.valueOf(point.getLongitude()));
                }
                listener.complete(map);
            }
        });
        search.getFromLocationNameAsyn(new GeocodeQuery(address, ""));
    }

    /**
     * 单次高精度定位, 返回定位客户端由调用者停止和销毁
     */
    public AMapLocationClient startLocation(final AMapLocationSuccessListener listener) {
        AMapLocationClient client = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Fixes with a non-zero error code are dropped, so the listener may never be
                // called.
                if (location != null && location.getErrorCode() == 0) {
                    listener.success(location);
                }
            }
        });
        client.startLocation();
        return client;
    }

    public void openGaoDeNavi(Activity activity, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // Builds the route-planning URI from both points, with the names appended as given.
        String uri = "amapuri://route/plan/?slat=" + sLat + "&slon=" + sLon + "&sname=" + sName
                + "&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + dName + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // setPackage restricts the intent to the AMap app. When that app is absent, the catch
        // shows a toast instead of crashing.
        intent.setPackage("com.autonavi.minimap");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showCenterToast("请先安装高德地图", Toast.LENGTH_SHORT);
        }
    }

    public boolean isInstallApplication(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which becomes
            // false.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---------------- 文字 ----------------

    public SpannableString getSpannableString(String text, int start1, int end1, int colorRes1, int start2, int end2, int colorRes2) {
        SpannableString span = new SpannableString(text);
        // Spans use start-inclusive, end-exclusive offsets, so start1 0 and end1 2 color the first
        // two characters. Offsets past the text length throw.
        span.setSpan(new ForegroundColorSpan(getColor(colorRes1)), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getColor(colorRes2)), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public String stringToStringTow(String num) {
        // Rounds half-up on the exact decimal, so "1.005" gives "1.01" and "2" gives "2.00".
        // Non-numeric text throws NumberFormatException.
        return new BigDecimal(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---------------- 图片 ----------------

    public int readPictureDegree(String path) {
        try {
            // An unreadable file or missing EXIF data gives 0.
            return toDegree(new ExifInterface(path));
        } catch (Exception e) {
            return 0;
        }
    }

    public int readPictureDegree(InputStream in) {
        try {
            // The same mapping, read from a stream, and any failure gives 0.
            return toDegree(new ExifInterface(in));
        } catch (Exception e) {
            return 0;
        }
    }

    private int toDegree(ExifInterface exif) {
        // Flipped or transposed orientations also fall to 0.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * 旋转图片并保存, 返回文件路径; 写入失败时抛出异常
     */
    public String amendRotatePhoto(int degree, Bitmap bitmap) throws IOException {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The matrix yields a new bitmap, and filter true smooths the rotated pixels.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/com.ixmerix/files/");
        dir.mkdirs();
        // The fixed name means each call overwrites the previous rotated photo.
        File file = new File(dir, "ROTATE_FILE_NAME.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            // The stream is closed in every case, including when compress or flush fails partway.
            IoUtils.closeSilently(out);
        }
        return file.getAbsolutePath();
    }

    /**
     * 压缩到约100KB以内
     */
    public Bitmap compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops by 10 per pass, down to 10. The check uses whole kilobytes, so 103423
        // bytes, which is 100 by integer division, already ends the loop.
        while (baos.toByteArray().length / 1024 > 100 && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decodes the chosen JPEG bytes back into a new Bitmap.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    public Bitmap getRoundBitmap(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps the source bitmap only
        // where that mask is opaque, so swapping these steps would lose the corners' shape.
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    // ---------------- 设备 ----------------

    public String getIp() {
        try {
            // Returns the first non-loopback IPv4 address in interface order, skipping IPv6
            // addresses.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string when no such address exists or the enumeration fails.
        return "";
    }

    public String getIMEI() {
        // Without READ_PHONE_STATE the lookup is skipped and an empty string is returned.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            String imei = ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            // A null device id, or any exception from the telephony service, also yields an empty
            // string.
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
