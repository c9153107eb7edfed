// Stand-in for the ads SDK's status when its start-up is unavailable.
package mobileads;

import com.google.android.gms.internal.ads.AdsManager;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class FallbackStatus extends InitializationStatus {
    public FallbackStatus(AdsManager manager) {
    }
}
