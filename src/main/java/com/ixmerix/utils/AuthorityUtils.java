/*
 * Wraps the support-library compat calls behind one lazily created shared instance.
 * checkHasAuthority answers at once, while requestAuthority only starts the system prompt.
 */
package com.ixmerix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限检查与申请
 */
public class AuthorityUtils {

    private static AuthorityUtils authorityUtils;

    public static AuthorityUtils getAuthorityUtils() {
        if (authorityUtils == null) {
            authorityUtils = new AuthorityUtils();
        }
        return authorityUtils;
    }

    /**
     * Any state other than PERMISSION_GRANTED returns false.
     */
    public boolean checkHasAuthority(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives later in the activity's onRequestPermissionsResult, tagged with
     * requestCode.
     */
    public void requestAuthority(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
