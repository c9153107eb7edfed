// Stand-in for the ads SDK's start-up manager that MainActivity's onCreate drives; nothing leaves
// the machine.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobileads.SettingManager;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class AdsManager {
    private static final AdsManager instance = new AdsManager();

    // Listeners waiting for the start to complete
    public final List<OnInitializationCompleteListener> listeners = new ArrayList<>();
    // Lock of the start
    public final Object lock = new Object();
    public SettingManager settingManager;
    // Starting
    public boolean initializing;
    // Started
    public boolean initialized;
    public InitializationStatus initializationStatus;

    public static AdsManager getInstance() {
        return instance;
    }

    // The status of the start
    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    // The SDK version
    public String getVersionString() {
        return "1.0.1";
    }

    public void createSettingManager(Context context) {
        settingManager = new SettingManager();
    }

    // Called by the setting manager once it is initialized
    public class InitCallback implements Runnable {
        // The argument carries nothing
        public InitCallback(Object unused) {
        }

        @Override
        public void run() {
            synchronized (lock) {
                initializing = false;
                initialized = true;
                initializationStatus = new InitializationStatus();
                for (OnInitializationCompleteListener listener : listeners) {
                    listener.onInitializationComplete(initializationStatus);
                }
                listeners.clear();
            }
        }
    }
}
