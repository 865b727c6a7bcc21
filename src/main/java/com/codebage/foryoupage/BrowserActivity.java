/*
 * Shows a TikTok profile page in a WebView so the user can open one of their videos and copy its
 * link, which PickLinkClickListener then checks and returns to the caller as the "result" extra. A
 * disclaimer dialog appears on each start until its accept button runs DisclaimerAcceptListener,
 * which the tests show sets the "info" flag that onCreate checks.
 */
package com.codebage.foryoupage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.DisclaimerAcceptListener;
import app.ui.DismissDialogClickListener;
import app.ui.PickLinkClickListener;

/**
 * Opens the "username" extra's TikTok profile; its button hands a copied video link back.
 */
public class BrowserActivity extends Activity {
    /**
     * Public so tests can read the "info" flag after the disclaimer is accepted.
     */
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        WebView webView = findViewById(R.id.webView);
        // Setting a plain WebViewClient keeps links the user follows inside this WebView instead
        // of passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // String concatenation turns a missing "username" extra into a URL ending in "@null".
        webView.loadUrl("https://www.tiktok.com/@" + getIntent().getStringExtra("username"));
        findViewById(R.id.pickLink).setOnClickListener(new PickLinkClickListener(this));

        // getPreferences is scoped to this activity, so the flag is kept apart from other
        // activities' preferences.
        sharedPreferences = getPreferences(MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("info", false)) {
            new AlertDialog.Builder(this)
                    .setTitle("Disclaimer")
                    .setMessage("This app is not affiliated with TikTok. Open one of your videos, copy its link, then tap \"Use copied link\".")
                    .setPositiveButton("I understand", new DisclaimerAcceptListener(this))
                    .setNegativeButton("Close", new DismissDialogClickListener())
                    .show();
        }
    }
}
