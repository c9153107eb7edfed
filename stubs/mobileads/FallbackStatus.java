// Stand-in for the ads SDK's status when its start-up is unavailable.
package mobileads;

import com.google.android.gms.internal.ads.nh;

import startup.StartupStatus;

public class FallbackStatus extends StartupStatus {
    public FallbackStatus(nh manager) {
    }
}
