/*
 * Checks the screens and links around the player: the More dialog's privacy, share and close
 * buttons, the store links with their browser fallback, the rate and exit dialogs, and the options
 * menu. Each button is clicked in Robolectric. Then the intent the activity started, or the
 * dialog's state, is read from the shadows.
 */
package com.fenrato.emyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final MainActivity activity = Start.launch().get();
    /**
     * market is the store link and storePage its web address; the first is expected to be tried,
     * and the second to be used when nothing can open the first.
     */
    private final String market = activity.getString(R.string.marketAccount);
    private final String storePage = activity.getString(R.string.urlMarkerAccount);

    private Dialog open(int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private Intent started() {
        // Takes the oldest started intent not yet read, so each call matches one click.
        return shadowOf(activity).getNextStartedActivity();
    }

    // From here on, nothing can open market: links, and a browser opens the store page
    private void onlyABrowser() {
        // With checkActivities(true), startActivity throws for an intent that no activity
        // resolves; only the store page's VIEW intent is then registered, to a made-up browser.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
    }

    @Test
    public void moreDialogOpensPrivacySharesAndCloses() {
        Dialog dialog = open(R.id.more);
        dialog.findViewById(R.id.privacyluk).performClick();
        Intent privacy = started();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/privacy-policy", privacy.getDataString());
        dialog.findViewById(R.id.shareme).performClick();
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(market, share.getStringExtra(Intent.EXTRA_TEXT));
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreMusicOpensTheStoreOrElseItsPage() {
        activity.findViewById(R.id.moremusic).performClick();
        // Before onlyABrowser, activities are not checked, so the market link is started as is.
        assertEquals(market, started().getDataString());
        onlyABrowser();
        activity.findViewById(R.id.moremusic).performClick();
        assertEquals(storePage, started().getDataString());
    }

    @Test
    public void rateDialogOpensTheStoreOrElseItsPageAndCloses() {
        Dialog dialog = open(R.id.rate);
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(market, started().getDataString());
        onlyABrowser();
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(storePage, started().getDataString());
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeExiting() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own back press leaves it showing, so only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancle).performClick();
        assertFalse(dialog.isShowing());
        // cancle closes the dialog and keeps the activity; exit finishes it.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuHomeFinishesAndOtherItemsShowTheirTitle() {
        // Any item other than home shows its title in a snackbar; R.id.more here serves only as an
        // id that is not home.
        MenuItem item = new RoboMenuItem(R.id.more);
        item.setTitle("Songs");
        activity.onOptionsItemSelected(item);
        assertEquals("Songs", PlayerTest.snackbar(activity));
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
