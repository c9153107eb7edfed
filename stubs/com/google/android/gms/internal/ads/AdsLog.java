// Stand-in for the ads SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdsLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
