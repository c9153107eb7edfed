// Stand-in for the ads SDK's configuration store, kept in the app's preferences.
package config;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    public static ConfigStore instance;

    public final int version;
    public SharedPreferences preferences;

    public ConfigStore(int version) {
        this.version = version;
    }

    public void load(Context context, String name) {
        preferences = context.getSharedPreferences(name != null ? name : "ads_config", Context.MODE_PRIVATE);
    }
}
