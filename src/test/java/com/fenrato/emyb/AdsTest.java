/*
 * Checks MainActivity's ad and push set-up in Robolectric. The ads start-up runs once, and the
 * interstitial follows both timed intervals and counted control clicks. The ad timer ends with the
 * activity, and the push client gets the activity and an app id. Each test launches a fresh
 * activity, while AdsManager and OneSignal keep static state across launches.
 */
package com.fenrato.emyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.AdsManager;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final ActivityController<MainActivity> controller = Start.launch();
    private final MainActivity activity = controller.get();

    // Waits up to three seconds for the ad timer, which runs in real time, to end an interval
    private void awaitIntervalEnd() throws InterruptedException {
        int index = activity.adIntervalIndex;
        // Polls every 100 ms, at most 30 times, and runs due main-looper work each time so that an
        // interval end posted by the timer is handled; it stops early once adIntervalIndex
        // changes.
        for (int wait = 0; wait < 30 && activity.adIntervalIndex == index; wait++) {
            Thread.sleep(100);
            PlayerTest.idle(0);
        }
    }

    @Test
    public void adsStartOnceAndASecondStartFindsThemStarted() {
        AdsManager ads = AdsManager.getInstance();
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertTrue(ads.listeners.isEmpty());
        InitializationStatus status = ads.initializationStatus;
        assertNotNull(status);
        // AdsManager is one shared instance, so an unchanged status after a second launch shows
        // that the start-up did not run again.
        Start.launch();
        assertSame(status, ads.initializationStatus);
        assertTrue(ads.listeners.isEmpty());
    }

    @Test
    public void interstitialShowsWhenAnIntervalPassesWhileResumed() throws Exception {
        // With two zero-length intervals, each wait ends at the timer's next run. While paused,
        // the end only loads the ad and moves the index to 1; after resume, the next end shows the
        // ad and the index returns to 0.
        activity.adIntervals = new int[] {0, 0};
        controller.pause();
        awaitIntervalEnd();
        assertEquals(1, activity.adIntervalIndex);
        assertTrue(activity.interstitialAd.isLoaded());
        controller.resume();
        awaitIntervalEnd();
        assertEquals(0, activity.adIntervalIndex);
        assertFalse(activity.interstitialAd.isLoaded());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dismissing calls onAdClosed, after which a new ad is loaded.
        ad.dismiss();
        PlayerTest.idle(0);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void adTimerStopsWhenTheActivityIsDestroyed() throws Exception {
        controller.pause().stop().destroy();
        PlayerTest.idle(0);
        int ticks = activity.adTimerTicks;
        // The wait lasts 1.5 s of real time; an unchanged tick count then shows the timer has
        // stopped.
        Thread.sleep(1500);
        PlayerTest.idle(0);
        assertEquals(ticks, activity.adTimerTicks);
    }

    @Test
    public void everySeventhAdTickShowsTheInterstitial() {
        // Every second control click is an ad tick
        for (int click = 1; click < 14; click++) {
            activity.findViewById(R.id.btn_repeat).performClick();
        }
        assertTrue(activity.interstitialAd.isLoaded());
        activity.findViewById(R.id.btn_repeat).performClick();
        assertFalse(activity.interstitialAd.isLoaded());
        assertEquals(0, activity.adCounter);
    }

    @Test
    public void pushClientIsSignedUp() {
        assertEquals(7, OneSignal.logCatLevel);
        assertEquals(1, OneSignal.visualLogLevel);
        assertSame(activity, OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
    }
}
