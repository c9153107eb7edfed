// Stand-in for the ads SDK's task that hands the start-up status to a listener.
package mobileads;

import com.google.android.gms.internal.ads.AdsManager;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ListenerNotifier implements Runnable {
    public final AdsManager manager;
    public final OnInitializationCompleteListener listener;

    public ListenerNotifier(AdsManager manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.initializationStatus);
    }
}
