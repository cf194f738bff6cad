// Stand-in for TalkingData's TCAgent: analytics calls are only logged.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    private static final String TAG = "TCAgent";

    public static void onPageStart(Context context, String pageName) {
        Log.i(TAG, "pageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        Log.i(TAG, "pageEnd " + pageName);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
    }

    public static void onRegister(String accountId, TDAccount.AccountType type, String name) {
        Log.i(TAG, "register " + accountId + " " + type + " " + name);
    }

    public static void onLogin(String accountId, TDAccount.AccountType type, String name) {
        Log.i(TAG, "login " + accountId + " " + type + " " + name);
    }
}
