package com.codebage.foryoupage;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.OpenMainActivityRunnable;

/**
 * The launcher: shows the splash layout, then hands over to MainActivity.
 */
public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // After 2000 ms the main looper runs OpenMainActivityRunnable on the UI thread; AppRun
        // idles for three seconds to get past this.
        new Handler(Looper.getMainLooper()).postDelayed(new OpenMainActivityRunnable(this), 2000L);
    }
}
