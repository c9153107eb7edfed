// Stand-in for the ads SDK's start-up manager that MainActivity's onCreate drives; nothing leaves
// the machine.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mobileads.SettingManager;
import startup.StartupListener;
import startup.StartupStatus;

public class nh {
    private static final nh instance = new nh();

    // Listeners waiting for the start to complete
    public final List<StartupListener> a = new ArrayList<>();
    // Lock of the start
    public final Object b = new Object();
    public SettingManager c;
    // Starting
    public boolean d;
    // Started
    public boolean e;
    public StartupStatus h;

    public static nh e() {
        return instance;
    }

    // The status of the start
    public StartupStatus a() {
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
                h = new StartupStatus();
                for (StartupListener listener : a) {
                    listener.onStartupComplete(h);
                }
                a.clear();
            }
        }
    }
}
