// Stand-in for the ads SDK's start-up manager that MainActivity's onCreate drives; nothing leaves
// the machine.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobileads.SettingManager;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class nh {
    private static final nh instance = new nh();

    // Listeners waiting for the start to complete
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    // Lock of the start
    public final Object b = new Object();
    public SettingManager c;
    // Starting
    public boolean d;
    // Started
    public boolean e;
    public InitializationStatus h;

    public static nh e() {
        return instance;
    }

    // The status of the start
    public InitializationStatus a() {
        return h;
    }

    // The SDK version
    public String b() {
        return "1.0.1";
    }

    public void d(Context context) {
        c = new SettingManager();
    }

    // Called by the setting manager once it is initialized
    public class a_2 implements Runnable {
        // The argument carries nothing
        public a_2(Object unused) {
        }

        @Override
        public void run() {
            synchronized (b) {
                d = false;
                e = true;
                h = new InitializationStatus();
                for (OnInitializationCompleteListener listener : a) {
                    listener.onInitializationComplete(h);
                }
                a.clear();
            }
        }
    }
}
