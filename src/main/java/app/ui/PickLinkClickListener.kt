/*
 * Lets the browser screen hand a pasted link back to its caller. When the first clipboard item is
 * plain text containing "tiktok" and is a valid URL, it goes back under the "result" extra with
 * RESULT_OK and the activity finishes.
 */
package app.ui

import android.app.Activity
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.codebage.foryoupage.BrowserActivity

class PickLinkClickListener(
  private val activity: BrowserActivity
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val clipBoard = activity
      .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    
    var basicUrl: String?
    
    if (clipBoard.hasPrimaryClip()) {
      if (
        clipBoard.primaryClipDescription
          ?.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) == true
      ) {
        val itemAt = clipBoard.primaryClip?.getItemAt(0)
        basicUrl = itemAt?.text.toString()
        
        // Clips without "tiktok" are ignored silently; only ones that contain it but fail URL
        // validation get the toast.
        if (
          basicUrl.contains("tiktok", ignoreCase = true)
        ) {
          if (URLUtil.isValidUrl(itemAt?.text.toString())) {
            val intent = Intent()
            
            intent.putExtra(
              "result",
              itemAt?.text.toString()
            )
            
            // The result is set before finish() so the caller receives it.
            activity.setResult(
              Activity.RESULT_OK, intent
            )
            activity.finish()
          } else {
            Toast.makeText(
              activity,
              "Not a valid link, please try again",
              Toast.LENGTH_SHORT
            ).show()
          }
        }
      }
    }
  }
}
