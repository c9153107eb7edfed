// Stand-in for the ads SDK's log.
package androidx.appcompat.widget;

import android.util.Log;

public class o_2 {
    public static void n(String message) {
        Log.w("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
