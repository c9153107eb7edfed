// Stand-in for the ads SDK's flags: every flag keeps its default.
package mobileads;

import android.content.Context;

public class AdFlags {
    // Whether the SDK's start-up runs
    public static Flag<Boolean> initializationFlag;

    public static void init(Context context) {
        if (initializationFlag == null) {
            initializationFlag = new Flag<>(true);
        }
    }

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
