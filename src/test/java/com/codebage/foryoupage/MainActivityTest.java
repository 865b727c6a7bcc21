/*
 * Tests MainActivity end to end under Robolectric. Each test starts a new OembedStub and reaches
 * MainActivity through the splash screen, then clicks buttons, sets the clipboard, feeds activity
 * results and checks views, toasts, started intents and dialogs. Work posted to the main looper
 * runs only when a test idles it. getDetails answers on its own thread, so tests that wait for a
 * thumbnail poll with AppRun.waitFor.
 */
package com.codebage.foryoupage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.AdManager;
import app.ui.PageChanceDialog;
import app.ui.SubscribeDialogFragment;
import tiktok.OembedStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The stub returns a thumbnail for this video link, so lookups of it end with a picture.
     */
    private static final String LINK = "https://www.tiktok.com/@someone/video/7123456789012345678";
    private OembedStub stub;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        // The stub starts first so that oembedEndpoint points at it before any getDetails call can
        // happen.
        stub = AppRun.startStub();
        main = AppRun.launch();
    }

    @After
    public void stop() {
        // Stopping the stub after each test lets the next test start its own.
        stub.stop();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Idling runs whatever the click posted, such as fragment transactions and dialog
        // callbacks, before the test makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ClipboardManager clipboard() {
        return main.getSystemService(ClipboardManager.class);
    }

    private PageChanceDialog completeDialog() {
        return (PageChanceDialog) main.getSupportFragmentManager().findFragmentByTag("complete");
    }

    private void pictureArrives() throws InterruptedException {
        // Polls because the thumbnail is set only after the worker thread's reply and Glide's load
        // have both finished.
        AppRun.waitFor(() -> main.imageView.getDrawable() != null);
        assertEquals(View.GONE, main.lottieAnimation.getVisibility());
    }

    @Test
    public void startShowsBannerLoadsInterstitialAndAsksToSubscribe() {
        // Also checks that the interstitial was already loaded when onCreate ended.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
        assertNotNull(AdManager.interstitialAd);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("subscribe") instanceof SubscribeDialogFragment);
    }

    @Test
    public void subscribeDoneOpensTheChannel() {
        SubscribeDialogFragment dialog = (SubscribeDialogFragment) main.getSupportFragmentManager().findFragmentByTag("subscribe");
        dialog.requireView().findViewById(R.id.done_dialog).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.youtube.com/c/ExampleChannel", intent.getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        // The done button dismisses the dialog, and the fragment is gone only after the looper
        // runs.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("subscribe"));
    }

    @Test
    public void pickAsksForStorageThenShowsThePickedPicture() throws Exception {
        click(R.id.btnPick);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Answers the launcher's permission request by hand with a denial, which is routed to
        // StoragePermissionCallback and shows the explanation toast.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("To pick video from gallery you need to allow me to read External Storage", ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, the same button goes straight on to the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.btnPick);
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Uri uri = Uri.parse("content://com.codebage.test/picked.png");
        // The content resolver gives back a real 40x30 PNG for this URI, so the picked-result
        // callback can decode an actual picture.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        pictureArrives();

        click(R.id.btnPick);
        // A cancelled picker result only shows a toast.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pasteTakesOnlyAValidTikTokLink() throws Exception {
        // Plain text without a link is dropped without an error toast, while the text on the next
        // line gets the invalid-link toast.
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "hello"));
        click(R.id.btnPaste);
        assertEquals("", main.linkText.getText().toString());
        clipboard().setPrimaryClip(ClipData.newPlainText("text", "tiktok video"));
        click(R.id.btnPaste);
        assertEquals("Not a valid link, please try again", ShadowToast.getTextOfLatestToast());

        clipboard().setPrimaryClip(ClipData.newPlainText("link", LINK));
        click(R.id.btnPaste);
        assertEquals(LINK, main.linkText.getText().toString());
        pictureArrives();
    }

    @Test
    public void checkLooksUpTheTypedLinkAfterTheInterstitial() throws Exception {
        main.linkText.setText("https://www.tiktok.com/@someone");
        main.findViewById(R.id.btnCheck).performClick();
        // The loading animation is still hidden before the looper runs. After idling,
        // AdManager.interstitialAd is null.
        assertEquals(View.GONE, main.lottieAnimation.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdManager.interstitialAd);
        // The stub does not answer the profile URL with a thumbnail, so getDetails ends on its
        // failure branch.
        AppRun.waitFor(() -> "Could not get the video's details".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, main.lottieAnimation.getVisibility());

        main.linkText.setText(LINK);
        main.findViewById(R.id.btnCheck).performClick();
        // With no interstitial left, the second click shows the animation right away.
        assertEquals(View.VISIBLE, main.lottieAnimation.getVisibility());
        pictureArrives();
    }

    @Test
    public void checkStillLooksUpWhenTheInterstitialFailsToShow() throws Exception {
        // This ad's show method reports a failure to show through the main looper, so the lookup
        // has to continue from the failure callback.
        AdManager.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                new Handler(Looper.getMainLooper()).post(() ->
                        getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError("not shown")));
            }
        };
        main.linkText.setText(LINK);
        click(R.id.btnCheck);
        assertNull(AdManager.interstitialAd);
        pictureArrives();
    }

    @Test
    public void usernameOpensTheProfileAndTakesBackItsLink() throws Exception {
        click(R.id.btnSubmit);
        assertEquals("Please enter your username", ShadowToast.getTextOfLatestToast());

        // Mixed case checks that the name is lowercased before it goes into the intent.
        main.userNameEd.setText("Some.One");
        click(R.id.btnSubmit);
        Intent browser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("some.one", browser.getStringExtra("username"));
        // BrowserActivity returns the link in the "result" extra. The callback hides the slider,
        // fills linkText and starts the lookup.
        shadowOf(main).receiveResult(browser, Activity.RESULT_OK, new Intent().putExtra("result", LINK));
        assertEquals(View.GONE, main.imageSlider.getVisibility());
        assertEquals(LINK, main.linkText.getText().toString());
        pictureArrives();

        click(R.id.btnSubmit);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void generateRunsTheBarThenShowsChanceAndTrendingTags() throws Exception {
        click(R.id.btnGenerate);
        // Generate refuses to run while imageView has no drawable.
        assertEquals("No video picked", ShadowToast.getTextOfLatestToast());

        main.imageView.setImageDrawable(new ColorDrawable(0xFFFE2C55));
        main.sliderPosition = 96;
        click(R.id.btnGenerate);
        assertEquals(View.GONE, main.imageSlider.getVisibility());
        AppRun.waitFor(() -> completeDialog() != null && completeDialog().getView() != null);
        assertEquals(100, main.progressBar.getProgress());
        View dialog = completeDialog().requireView();
        // Keeps only the digits of the top text so that any words or signs around the number fall
        // away.
        int chance = Integer.parseInt(((TextView) dialog.findViewById(R.id.toptext)).getText().toString().replaceAll("\\D", ""));
        assertTrue(chance >= 48 && chance <= 95);
        // Splitting the trimmed text on single spaces must give exactly 21 tags, and each must
        // come from the trending_hashtag array.
        String[] tags = ((TextView) dialog.findViewById(R.id.txtTags)).getText().toString().trim().split(" ");
        assertEquals(21, tags.length);
        List<String> trending = Arrays.asList(main.getResources().getStringArray(R.array.trending_hashtag));
        assertTrue(trending.containsAll(Arrays.asList(tags)));
    }

    @Test
    public void completeDialogCopiesTheTagsAndGoesBackHome() {
        main.imageView.setImageDrawable(new ColorDrawable(0xFFFE2C55));
        main.showCompleteDialog();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = completeDialog().requireView();
        // The copy button puts the tag text, exactly as shown, on the clipboard.
        dialog.findViewById(R.id.btn_copyTags).performClick();
        assertEquals(((TextView) dialog.findViewById(R.id.txtTags)).getText().toString(),
                clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Successfully Copied to ClipBoard", ShadowToast.getTextOfLatestToast());

        // The back-home button closes the dialog, and its dismiss listener runs resetViews, which
        // clears the picture.
        dialog.findViewById(R.id.backHOme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.imageView.getDrawable());
        assertNull(completeDialog());
    }

    @Test
    public void resetPutsTheScreenBackAsItStarted() {
        // Every state that resetViews touches is moved away from its starting value, so each
        // assertion below checks a real change.
        main.imageView.setImageDrawable(new ColorDrawable(0xFFFE2C55));
        main.imageSlider.setVisibility(View.GONE);
        main.lottieAnimation.setVisibility(View.VISIBLE);
        main.linkText.setText(LINK);
        main.sliderPosition = 50;
        main.progressBar.setProgress(50);
        main.textSwitcher.setText("Please wait....");
        click(R.id.btnReset);
        assertNull(main.imageView.getDrawable());
        assertEquals(View.VISIBLE, main.imageSlider.getVisibility());
        assertEquals(View.GONE, main.lottieAnimation.getVisibility());
        assertEquals("", main.linkText.getText().toString());
        assertEquals(0, main.sliderPosition);
        assertEquals(0, main.progressBar.getProgress());
        assertEquals("", main.textSwitcher.getText().toString());
    }

    @Test
    public void backAsksAndYesFinishes() {
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /**
     * The More screen is started as a plain activity, not for a result.
     */
    @Test
    public void moreOpensTheMoreScreen() {
        click(R.id.btnMore);
        assertEquals(More.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
