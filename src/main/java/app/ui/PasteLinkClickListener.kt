/*
 * Handles a paste tap on the main activity. It reads the first clipboard item, and when that is
 * plain text containing "tiktok" in any case and a valid URL, it fills the link field and passes
 * the link to getDetails. Any other clip is ignored.
 */
package app.ui

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.codebage.foryoupage.MainActivity

class PasteLinkClickListener(
  private val activity: MainActivity
) : View.OnClickListener {
  override fun onClick(view: View?) {
    with(activity) {
      val linkView = linkText
      
      val clipBoard = getSystemService(
        Context.CLIPBOARD_SERVICE
      ) as ClipboardManager
      
      var basicUrl: String?
      
      if (clipBoard.hasPrimaryClip()) {
        // A missing clip description makes the safe call yield null, which is not true, so the
        // clip is skipped.
        if (clipBoard.primaryClipDescription
            ?.hasMimeType(
              ClipDescription.MIMETYPE_TEXT_PLAIN
            ) == true
        ) {
          val itemAt = clipBoard.primaryClip?.getItemAt(0)
          // A null item or text becomes the string "null", which lacks "tiktok", so nothing
          // happens.
          basicUrl = itemAt?.text.toString()
          
          if (
            basicUrl.contains("tiktok", ignoreCase = true)
          ) {
            if (URLUtil.isValidUrl(itemAt?.text.toString())) {
              linkView.text = itemAt?.text.toString()
              
              getDetails(itemAt?.text.toString())
            } else {
              Toast.makeText(
                this,
                "Not a valid link, please try again",
                Toast.LENGTH_SHORT
              ).show()
            }
          }
        }
      }
    }
  }
}
