// Stand-in for the ads SDK's task that hands the start-up status to a listener.
package mobileads;

import com.google.android.gms.internal.ads.nh;

import startup.StartupListener;

public class ListenerNotifier implements Runnable {
    public final nh manager;
    public final StartupListener listener;

    public ListenerNotifier(nh manager, StartupListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStartupComplete(manager.h);
    }
}
