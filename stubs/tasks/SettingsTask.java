// Stand-in for the ads SDK's settings task: there are no settings to fetch.
package tasks;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.AdsManager;

public class SettingsTask implements Runnable {
    public final Context context;

    public SettingsTask(AdsManager manager, Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        Log.d("Ads", "No ad settings to fetch for " + context.getPackageName());
    }
}
