// Stand-in for Google Mobile Ads' InterstitialAd: a load always succeeds; show() reports "showed" and
// then "dismissed" to the callback set on the ad, each posted to the main looper. Nothing is shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        // Throws here if no callback was set; the SDK's callback is optional.
        main.post(() -> fullScreenContentCallback.onAdShowedFullScreenContent());
        main.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }
}
