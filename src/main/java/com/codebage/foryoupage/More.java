/*
 * Shows four rows; each one bounces when tapped and opens its page in any app that handles a VIEW
 * intent. Each row's listener gets both this activity and the row, so it can call animateClick and
 * openUrl.
 */
package com.codebage.foryoupage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.OpenDeveloperPageClickListener;
import app.ui.OpenInstagramClickListener;
import app.ui.OpenYoutubeClickListener;
import app.ui.RateAppClickListener;

/**
 * Rows that open the store listing, the developer's page, Instagram and YouTube.
 */
public class More extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ConstraintLayout rateApp = findViewById(R.id.rateApp);
        // The row is passed to its listener as well, so the listener can animate that exact view.
        rateApp.setOnClickListener(new RateAppClickListener(this, rateApp));
        ConstraintLayout moreApps = findViewById(R.id.moreApps);
        moreApps.setOnClickListener(new OpenDeveloperPageClickListener(this, moreApps));
        ConstraintLayout instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new OpenInstagramClickListener(this, instagram));
        ConstraintLayout youtube = findViewById(R.id.youtube);
        youtube.setOnClickListener(new OpenYoutubeClickListener(this, youtube));
    }

    public void animateClick(ConstraintLayout row) {
        // The animation is loaded again on every tap, so repeated taps restart the bounce.
        row.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));
    }

    public void openUrl(String url) {
        // startActivity throws ActivityNotFoundException when no installed app can handle the URL.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
