package app.ui

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Runs the given action when the interstitial is dismissed or fails to show, and drops the ad.
 */
class FullScreenCallback(private val onDismiss: () -> Unit) :
  FullScreenContentCallback() {
  override fun onAdDismissedFullScreenContent() {
    Log.d(AdManager.tag, "Ad was dismissed.")
    onDismiss()
  }
  
  override fun onAdShowedFullScreenContent() {
    Log.d(AdManager.tag, "Ad showed fullscreen content.")
    // A shown interstitial cannot be shown again, so the shared reference is cleared.
    AdManager.interstitialAd = null
  }
  
  /**
   * A failed show clears the ad and runs the dismiss action, so the user's action still happens.
   */
  override fun onAdFailedToShowFullScreenContent(err: AdError) {
    Log.d(AdManager.tag, "Ad failed to show.")
    AdManager.interstitialAd = null
    onDismiss()
  }
}
