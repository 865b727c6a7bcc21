/*
 * Copies the dialog's tags text to the system clipboard as a plain-text clip labelled "all tags",
 * then confirms with a short toast.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

class CopyTagsClickListener(
	private val tagsText: TextView,
	private val rootView: View,
	private val dialog: PageChanceDialog
) : View.OnClickListener {
	override fun onClick(view: View?) {
		val hashTagsContainer =
			tagsText.text.toString()
		
		// The clipboard comes from the root view's context, while the toast uses the dialog's
		// context.
		val myClipBoard =
			rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
		
		val myClip = ClipData.newPlainText(
			"all tags",
			hashTagsContainer
		)
		
		myClipBoard.setPrimaryClip(myClip)
		Toast.makeText(
			dialog.requireContext(),
			"Successfully Copied to ClipBoard",
			Toast.LENGTH_SHORT
		).show()
	}
}
