/*
 * Hides the soft keyboard of an activity's window; hideKeyboard is just another way in to hide.
 */
package keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/** The screen's soft keyboard, hidden through the system's input method manager. */
class AndroidKeyboardWidget(private val activity: Activity) : KeyboardWidget {

    override fun hide() {
        // With no focused view, the decor view still supplies the window token.
        val view = activity.currentFocus ?: activity.window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard() {
        hide()
    }
}
