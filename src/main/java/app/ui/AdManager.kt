package app.ui

import android.content.Context
import android.util.Log
import com.codebage.foryoupage.MainActivity
import com.codebage.foryoupage.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * A utility class providing AdMob interstitial management functions.
 *
 * @property interstitialAd The loaded interstitial advertisement, or
 * null while none is loaded or after it has been shown.
 */
class AdManager {
  companion object InterstitialController {
    @JvmField
    val tag = "AdManager"
    
    @JvmField
    val adRequest: AdRequest
    
    @JvmField
    var interstitialAd: InterstitialAd? = null
    
    /**
     * One request instance is built once and reused for every interstitial load.
     */
    init {
      adRequest = AdRequest.Builder().build()
    }
    
    /**
     * Pre-loads an AdMob interstitial advertisement so that it can be
     * shown later through [showInterstitial].
     * @param ctx The context used to resolve the ad unit id and to
     * load the ad.
     */
    @JvmStatic
    fun loadInterstitial(ctx: Context) {
      // The AdMob ad unit id of the interstitial.
      val adUnitId = ctx.resources
        .getString(R.string.admob_interstitial)
      
      // Loading is asynchronous; interstitialAd stays null until onAdLoaded runs, so
      // showInterstitial called earlier runs the operation straight away.
      InterstitialAd.load(
        ctx, adUnitId, adRequest,
        object : InterstitialAdLoadCallback() {
          override fun onAdFailedToLoad(err: LoadAdError) {
            Log.d(tag, err.message)
            // Clearing on failure makes showInterstitial fall back to running the operation
            // directly.
            interstitialAd = null
          }
          
          override fun onAdLoaded(ad: InterstitialAd) {
            Log.d(tag, "Ad was loaded.")
            interstitialAd = ad
          }
        })
    }
    
    /**
     * Shows the loaded interstitial ad, if any.
     *
     * @param successOperation The operation executed when the ad is
     * dismissed, or at once when no ad is loaded.
     */
    @JvmStatic
    fun showInterstitial(
      activity: MainActivity,
      successOperation: () -> Unit
    ) {
      // With no loaded ad, successOperation runs at once; otherwise it runs only when the ad is
      // dismissed.
      interstitialAd?.let {
        with(it) {
          show(activity)
          
          // The callback is attached after show() is called, so the operation depends on dismissal
          // being reported through this callback.
          fullScreenContentCallback =
            FullScreenCallback(successOperation)
        }
      } ?: successOperation()
    }
  }
}
