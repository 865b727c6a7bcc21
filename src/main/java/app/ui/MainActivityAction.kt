/*
 * Wraps the activity as a no-argument function that opens its completion dialog.
 */
package app.ui

import com.codebage.foryoupage.MainActivity

class MainActivityAction(
  private val activity: MainActivity
) : () -> Unit {
  override fun invoke() {
    activity.showCompleteDialog()
  }
}
