/*
 * Static logging front end over android.util.Log that is switched on and off by the single
 * isLogable flag, which MyAppliction's config methods set. The "" + msg concatenation turns a null
 * message into the text "null" rather than passing null to Log.
 */
package com.ixmerix.utils;

import android.util.Log;

import java.util.List;

/**
 * @ClassName: ZMKMLog
 * @Description: 日志
 */
public class ZMKMLog {
    /**
     * Defaults to true until productionConfig sets it to false during startup.
     */
    public static boolean isLogable = true;
    public static String TAG = "ZMKM";

    public static void i(String tag, String msg) {
        if (isLogable) {
            Log.i(tag, "" + msg);
        }
    }

    public static void e(String msg) {
        if (isLogable) {
            Log.e(TAG, "" + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isLogable) {
            Log.e(tag, "" + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLogable) {
            Log.d(tag, "" + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isLogable) {
            Log.w(tag, "" + msg);
        }
    }

    public static void print(Object obj) {
        if (isLogable) {
            System.out.println(obj);
        }
    }

    public static void infoList(String Tag, String listName, List<?> list) {
        // Element toString values are concatenated with no separator; a null element throws
        // NullPointerException. When logging is off, the loop is skipped and the i call below also
        // logs nothing.
        String result = "";
        if (isLogable) {
            if (!Utils.getInstance().isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    result += list.get(i).toString();
                }
            }
        }
        ZMKMLog.i(Tag, listName + " : " + result);
    }
}
