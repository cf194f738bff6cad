// Stand-in for LitePal: only initialize(Context) is used.
package org.litepal;

import android.content.Context;

public class LitePal {
    private static Context context;

    public static void initialize(Context c) {
        context = c;
    }
}
