// Stand-in for the push notification client: keeps what it is given, logs, and sends nothing.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {
    // Log levels: for the log and for visual alerts
    public static int logCatLevel;
    public static int visualLogLevel;
    public static Context context;
    public static String appId;

    public static void initWithContext(Context context) {
        OneSignal.context = context;
        Log.d("Push", "push client started, log level " + logCatLevel + ", alert level " + visualLogLevel);
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
        Log.d("Push", "app id " + appId);
    }
}
