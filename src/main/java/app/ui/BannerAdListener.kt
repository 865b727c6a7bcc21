/*
 * Reacts to banner ad events. A successful load makes the banner visible and sets the shared flag
 * to true, while close and failure events only log.
 */
package app.ui

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref

class BannerAdListener(
  private val banner: AdView,
  private val loadState: Ref.BooleanRef
) : AdListener() {
  override fun onAdLoaded() {
    Log.d(AdManager.tag, "onAdLoaded: called")
    banner.visibility = View.VISIBLE
    // Whoever holds the same BooleanRef sees the flag; nothing here resets it to false.
    loadState.element = true
  }

  override fun onAdClosed() {
    Log.d(AdManager.tag, "onAdClosed: called")
  }

  override fun onAdFailedToLoad(adError: LoadAdError) {
    Log.d(AdManager.tag, "onAdFailedToLoad: called")
  }
}
