// Stand-in for the push notification client: keeps what it is given, logs, and sends nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class z2_2 {
    // Log levels: g for the log, f_3 for visual alerts
    public static int g;
    public static int f_3;
    public static Context context;
    public static String appId;

    public static void z(Context context) {
        z2_2.context = context;
        Log.d("Push", "push client started, log level " + g + ", alert level " + f_3);
    }

    public static void O(String appId) {
        z2_2.appId = appId;
        Log.d("Push", "app id " + appId);
    }
}
