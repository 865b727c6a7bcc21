package app.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.codebage.foryoupage.R

/**
 * Dialog showing a random "for you page" chance for the video together
 * with a set of trending hashtags that can be copied.
 */
class PageChanceDialog : DialogFragment() {
	@JvmField
	var dismissListener: DialogCallback? = null
	
	/**
	 * Helps us show our pop-up dialog with the content we want
	 */
	@SuppressLint("SetTextI18n")
	override fun onViewCreated(
		view: View,
		savedInstanceState: Bundle?
	) {
		//generates a random number between 48 to 95 to help show video chances for page
		
		val chance = (48..95).random()
		//sets the values of out chances up there in top TextView
		
		val topTextView =
			view.findViewById<TextView>(R.id.toptext)
		
		//the text we will show to the user
		val spanDetails =
			SpannableStringBuilder("Your video has $chance% \nfor you page chances")
		
		//change the color of the chances and the % symbol for more appealing view
		spanDetails.setSpan(
			ForegroundColorSpan(Color.RED),
			15,
			18,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		topTextView.text = spanDetails
		
		//lets customize for the other advice down there
		val otherText = view.findViewById<TextView>(
			R.id.text2nd
		)
		
		// The font asset must exist, or createFromAsset throws.
		otherText.typeface = Typeface.createFromAsset(
			requireContext().assets, "Cuprum-VariableFont_wght.ttf"
		)
		
		val instructionText = view.findViewById<TextView>(
			R.id.instrucation
		)
		
		instructionText.typeface = Typeface.createFromAsset(
			requireContext().assets, "Cuprum-VariableFont_wght.ttf"
		)
		
		val hashTags = view.findViewById<TextView>(
			R.id.txtTags
		)
		// Null when the fragment is detached, which leaves the tags text empty.
		val trendingHashtags =
			activity?.resources?.getStringArray(
				R.array.trending_hashtag
			)
		
		//our initial tags is going to be empty so we will append tags into it using for loop
		var str = ""
		
		//this loop runs 21 iterations, appending one random hashtag each time
		for (i in 0..20) {
			//we loop through and get a random tags from our array resources
			if (trendingHashtags != null) {
				str += "${trendingHashtags.random()} "
			}
		}
		
		//add set the appended tags to our TextView so it will show the hashtag for the user
		hashTags.text = str
		
		val copyBtn =
			view.findViewById<Button>(R.id.btn_copyTags)
		
		//copies the shown tags to the clipboard
		copyBtn.setOnClickListener(
			CopyTagsClickListener(
				hashTags, view, this
			)
		)
		
		val backBtn =
			view.findViewById<TextView>(R.id.backHOme)
		
		backBtn.setOnClickListener(
			DialogCancelClickListener(
				this
			)
		)
	}
	
	/**
	 * The title bar is removed before the dialog content is set.
	 */
	public override fun onCreateDialog(
		savedInstanceState:
		Bundle?
	): Dialog {
		return super.onCreateDialog(savedInstanceState).apply {
			requestWindowFeature(Window.FEATURE_NO_TITLE)
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Not attached here; the dialog fragment adds the view itself.
		return inflater.inflate(
			R.layout.complete_dialog, container, false
		)
	}
	
	//a fun interface may declare only a single abstract method
	fun interface DialogCallback {
		fun onFinished()
	}
	
	companion object {
		const val defaultCode = 0
	}
}
