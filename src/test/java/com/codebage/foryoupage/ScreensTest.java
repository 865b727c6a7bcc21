/*
 * Tests BrowserActivity and More one at a time under Robolectric, without going through
 * MainActivity. It covers the disclaimer and its saved flag, the clipboard check behind the pick
 * button, and the URL that each More row opens.
 */
package com.codebage.foryoupage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static final String LINK = "https://www.tiktok.com/@someone/video/7123456789012345678";

    /**
     * The "username" extra decides which profile URL the WebView loads.
     */
    private static BrowserActivity openBrowser() {
        return Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("username", "someone")).setup().get();
    }

    @Test
    public void browserOpensTheProfileAndShowsTheDisclaimerUntilAccepted() {
        BrowserActivity browser = openBrowser();
        assertEquals("https://www.tiktok.com/@someone", shadowOf((WebView) browser.findViewById(R.id.webView)).getLastLoadedUrl());
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        // Accepting the disclaimer closes it and saves the "info" flag.
        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(disclaimer.isShowing());
        assertTrue(browser.sharedPreferences.getBoolean("info", false));

        // With the flag saved, a second BrowserActivity shows no dialog, so the latest dialog is
        // still the same object as before.
        openBrowser();
        assertSame(disclaimer, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void browserPickReturnsOnlyACopiedTikTokLink() {
        BrowserActivity browser = openBrowser();
        ClipboardManager clipboard = browser.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"));
        browser.findViewById(R.id.pickLink).performClick();
        // Text that is not a TikTok link leaves the activity open and returns no result.
        assertFalse(browser.isFinishing());

        clipboard.setPrimaryClip(ClipData.newPlainText("link", LINK));
        browser.findViewById(R.id.pickLink).performClick();
        // A valid link finishes the activity with RESULT_OK and passes the link in the "result"
        // extra.
        assertTrue(browser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        assertEquals(LINK, shadowOf(browser).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void moreRowsOpenTheirPages() {
        More more = Robolectric.setupActivity(More.class);
        int[] rows = {R.id.rateApp, R.id.moreApps, R.id.instagram, R.id.youtube};
        // Matches rows by index, so the two arrays must stay in the same order.
        String[] urls = {"https://play.google.com/store/apps/details?id=com.examplestudio.videoapp",
                "https://play.google.com/store/apps/developer?id=exampleStudio",
                "https://www.instagram.com/examplestudio/", "https://www.youtube.com/c/ExampleChannel"};
        for (int i = 0; i < rows.length; i++) {
            more.findViewById(rows[i]).performClick();
            // Each tap starts the bounce animation on the tapped row.
            assertNotNull(more.findViewById(rows[i]).getAnimation());
            Intent intent = shadowOf(more).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(urls[i], intent.getDataString());
        }
    }
}
