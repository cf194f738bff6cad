/*
 * Singleton wrapper around the private SharedPreferences file named by FILE_NAME. put selects the
 * typed setter from the runtime type of the value, and get selects the typed getter from the type
 * of the default. All writes go through one shared editor and are flushed through the inner compat
 * class, which calls apply when reflection finds it and commit otherwise. The first call to
 * getSpUtilsInstance has to come after MyAppliction.onCreate has stored its context.
 */
package com.ixmerix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {

    public static final String FILE_NAME = "zmkm_cache";
    /**
     * One compat helper per instance; its apply method is looked up once, when the helper is
     * built.
     */
    SharedPreferencesCompat spc = new SharedPreferencesCompat();
    private static volatile SPUtils spUtilsInstance = null;
    /**
     * Field initializers run inside the private constructor, so getMContext must already be
     * non-null when the singleton is first created.
     */
    SharedPreferences sp = MyAppliction.getMContext().getSharedPreferences(FILE_NAME,
            Context.MODE_PRIVATE);
    /**
     * A single editor is shared by every write method, and each write flushes it straight away.
     */
    SharedPreferences.Editor editor = sp.edit();

    private SPUtils() {
    }

    public static SPUtils getSpUtilsInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (spUtilsInstance == null) {
            synchronized (SPUtils.class) {
                if (spUtilsInstance == null) {
                    spUtilsInstance = new SPUtils();
                }
            }
        }
        return spUtilsInstance;
    }

    /**
     * save
     *
     * @param key
     * @param object
     */
    public void put(String key, Object object) {
        try {
            if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else {
                // Types without a branch, such as Double, are stored as text, e.g. 1.5 becomes
                // "1.5"; get has no Double branch and returns null for a Double default. A null
                // value throws at toString, which the catch below prints.
                editor.putString(key, object.toString());
            }
            spc.apply(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get
     *
     * @param key
     * @param defaultObject
     * @return
     */
    public Object get(String key, Object defaultObject) {
        // The default's type decides how the value is read, e.g. get("k", 0) calls getInt; a key
        // stored under another type makes SharedPreferences throw ClassCastException, which is not
        // caught here. A null default, or one of any other type, returns null.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * remove
     *
     * @param context
     * @param key
     */
    public void remove(Context context, String key) {
        editor.remove(key);
        spc.apply(editor);
    }

    public void remove(String key) {
        try {
            editor.remove(key);
            spc.apply(editor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * clear
     *
     * @param context
     */
    public void clear(Context context) {
        editor.clear();
        spc.apply(editor);
    }

    /**
     * contains
     *
     * @param context
     * @param key
     * @return
     */
    public boolean contains(Context context, String key) {
        return sp.contains(key);
    }

    /**
     * getAll
     *
     * @param context
     * @return
     */
    public Map<String, ?> getAll(Context context) {
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    private class SharedPreferencesCompat {

        private final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            // A null result makes apply below fall back to commit on every call.
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply writes to disk asynchronously and returns immediately.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached only when apply was not found or invoking it threw, in which case the write
            // is committed synchronously.
            editor.commit();
        }
    }
}
