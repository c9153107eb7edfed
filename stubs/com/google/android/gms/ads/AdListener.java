// Stand-in for the ads SDK's ad listener.
package com.google.android.gms.ads;

public interface AdListener {
    // Called when a shown ad is closed
    void onAdClosed();
}
