/*
 * Runs the main screen, where a video is chosen in one of three ways and then rated. Picking from
 * the gallery asks for storage permission and then starts the picker, and its result fills
 * imageView. A link can be pasted, typed and checked, or copied in BrowserActivity and returned
 * through browserLauncher; in each case it ends in getDetails, which fetches the thumbnail on a
 * worker thread. Generate runs the progress bar and leads to showCompleteDialog, and closing that
 * dialog runs resetViews. The public view fields are the shared state that the app.ui listeners
 * and callbacks read and write.
 */
package com.codebage.foryoupage;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Scanner;

import app.ui.AdManager;
import app.ui.BannerAdListener;
import app.ui.DismissDialogClickListener;
import app.ui.FinishActivityClickListener;
import app.ui.GenerateClickListener;
import app.ui.ImagePickedResultCallback;
import app.ui.NoOpCallback;
import app.ui.OpenMoreClickListener;
import app.ui.PageChanceDialog;
import app.ui.PasteLinkClickListener;
import app.ui.ResetClickListener;
import app.ui.ShowDialogClickListener;
import app.ui.StoragePermissionCallback;
import app.ui.SubscribeDialogFragment;
import app.ui.UsernameSubmitClickListener;
import app.ui.VideoLinkResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * The main screen: a video picked from the gallery or found by its link, then its page chance and
 * hashtags.
 */
public class MainActivity extends FragmentActivity {
    /** TikTok's oEmbed endpoint that getDetails asks. */
    public static String oembedEndpoint = "https://www.tiktok.com/oembed";

    /**
     * Starts empty and holds either the picked picture or the fetched thumbnail; the generate step
     * refuses to run while it has no drawable.
     */
    public ImageView imageView;
    public View imageSlider;
    public LottieAnimationView lottieAnimation;
    public TextView linkText;
    public TextView textSwitcher;
    public ProgressBar progressBar;
    /**
     * Reset to 0 by resetViews together with the progress bar.
     */
    public int sliderPosition;
    public EditText userNameEd;
    public ActivityResultLauncher<Intent> browserLauncher;
    private ActivityResultLauncher<String> storagePermissionLauncher;
    private ActivityResultLauncher<Intent> pickerLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        imageView = findViewById(R.id.imageView);
        imageSlider = findViewById(R.id.imageSlider);
        lottieAnimation = findViewById(R.id.lottieAnimation);
        linkText = findViewById(R.id.linkText);
        textSwitcher = findViewById(R.id.textSwitcher);
        progressBar = findViewById(R.id.progressBar);
        userNameEd = findViewById(R.id.userNameEd);

        // All three launchers are registered in onCreate, because registerForActivityResult has to
        // be called before the activity reaches the started state.
        browserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoLinkResultCallback(this));
        storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new StoragePermissionCallback(this));
        pickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickedResultCallback(this));

        // The initialization result is ignored through NoOpCallback, and the banner request is
        // made right after without waiting for it.
        MobileAds.initialize(this, new NoOpCallback());
        AdView banner = findViewById(R.id.adView);
        // The fresh BooleanRef is mutable state that belongs to this banner's listener alone.
        banner.setAdListener(new BannerAdListener(banner, new Ref.BooleanRef()));
        banner.loadAd(AdManager.adRequest);
        AdManager.loadInterstitial(this);

        // The button only asks for the permission; StoragePermissionCallback decides what follows,
        // showing a toast on denial or going on to pick.
        findViewById(R.id.btnPick).setOnClickListener(view -> storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE));
        findViewById(R.id.btnPaste).setOnClickListener(new PasteLinkClickListener(this));
        findViewById(R.id.btnCheck).setOnClickListener(new ShowDialogClickListener(this, linkText));
        findViewById(R.id.btnSubmit).setOnClickListener(new UsernameSubmitClickListener(this));
        Button generateButton = findViewById(R.id.btnGenerate);
        generateButton.setOnClickListener(new GenerateClickListener(this, generateButton));
        Button resetButton = findViewById(R.id.btnReset);
        resetButton.setOnClickListener(new ResetClickListener(this, resetButton));
        findViewById(R.id.btnMore).setOnClickListener(new OpenMoreClickListener(this));

        // Asks to subscribe only on a first creation. After recreation the fragment manager
        // restores the dialog, so showing it again would add a second copy.
        if (savedInstanceState == null) {
            new SubscribeDialogFragment().show(getSupportFragmentManager(), "subscribe");
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; only the dialog's Yes button finishes the
        // activity.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new FinishActivityClickListener(this))
                .setNegativeButton("No", new DismissDialogClickListener())
                .show();
    }

    /**
     * The picker's result goes to ImagePickedResultCallback, which was registered in onCreate.
     */
    public void pickVideo() {
        pickerLauncher.launch(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    /**
     * Asks the oEmbed endpoint for the link's details off the main thread and shows its thumbnail.
     */
    public void getDetails(String link) {
        // Each call starts a new thread because the network must not be used on the main thread.
        // View changes go back through runOnUiThread.
        new Thread(() -> {
            try {
                // The link is URL-encoded into the url query parameter. Any response other than
                // 200 is turned into an IOException, so it reaches the same catch as network
                // errors.
                HttpURLConnection connection = (HttpURLConnection) new URL(oembedEndpoint + "?url=" + URLEncoder.encode(link, "UTF-8")).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                String body;
                try (InputStream in = connection.getInputStream()) {
                    // The "\\A" delimiter makes the whole stream a single token. An empty body
                    // makes next() throw, and the catch below handles that.
                    body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
                // A reply without a thumbnail_url string makes getString throw, which leads to the
                // failure toast.
                String thumbnail = new JSONObject(body).getString("thumbnail_url");
                runOnUiThread(() -> {
                    Glide.with(this).load(thumbnail).into(imageView);
                    // The loading animation is hidden whether the call succeeds or fails, so it
                    // never stays visible once the call is over.
                    lottieAnimation.setVisibility(View.GONE);
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "Could not get the video's details", Toast.LENGTH_SHORT).show();
                    lottieAnimation.setVisibility(View.GONE);
                });
            }
        }).start();
    }

    public void showCompleteDialog() {
        PageChanceDialog dialog = new PageChanceDialog();
        // Closing the dialog resets the screen, so the user goes back to the starting state.
        dialog.dismissListener = this::resetViews;
        dialog.show(getSupportFragmentManager(), "complete");
    }

    /**
     * Puts back every view state that the pick, lookup and generate steps change, including the
     * progress slider position.
     */
    public void resetViews() {
        imageView.setImageDrawable(null);
        imageSlider.setVisibility(View.VISIBLE);
        lottieAnimation.setVisibility(View.GONE);
        linkText.setText("");
        sliderPosition = 0;
        progressBar.setProgress(0);
        textSwitcher.setText("");
    }

    /**
     * Function0 adapters for Kotlin callers; invoke must return Unit.INSTANCE because Kotlin
     * expects a Unit value.
     */
    public static final class ResetViewsAction implements Function0<Unit> {
        private final MainActivity activity;

        public ResetViewsAction(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            activity.resetViews();
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the loading animation and looks up the link that the text view holds.
     */
    public static final class ShowLoadingAction implements Function0<Unit> {
        private final MainActivity activity;
        private final TextView textView;

        public ShowLoadingAction(MainActivity activity, TextView textView) {
            this.activity = activity;
            this.textView = textView;
        }

        @Override
        public Unit invoke() {
            activity.lottieAnimation.setVisibility(View.VISIBLE);
            // The text is read when invoke runs, not when the action is built, so the lookup uses
            // whatever the view holds at that time.
            activity.getDetails(textView.getText().toString());
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the typed user's profile in BrowserActivity, or asks for a name when none is typed.
     */
    public static final class UsernameSubmitAction implements Function0<Unit> {
        private final MainActivity activity;

        public UsernameSubmitAction(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public Unit invoke() {
            // Locale.ROOT gives the same lowercasing on every device, for example "Some.One"
            // becomes "some.one". Text made only of spaces still passes the length check.
            String userName = activity.userNameEd.getText().toString().toLowerCase(Locale.ROOT);
            if (userName.length() > 0) {
                Intent intent = new Intent(activity, BrowserActivity.class);
                intent.putExtra("username", userName);
                // The copied link comes back through VideoLinkResultCallback.
                activity.browserLauncher.launch(intent);
            } else {
                Toast.makeText(activity, "Please enter your username", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        }
    }
}
