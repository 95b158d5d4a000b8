/*
 * Attaches a bottom sheet behavior to the sheet view, sizes the sheet to two thirds of the screen
 * height and restores whether the chat was showing from a saved boolean preference. A debounced
 * click on the anchor flips the chat's visibility, writes it back to that preference and moves the
 * sheet to a matching state. expandFullscreen makes the sheet fill its parent and sets
 * isFullscreen, which changes the state later anchor opens use.
 */
package app.bottomsheet

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.view.ClickDebouncer
import ru.mibevia.pdd.android.app.R
import ru.mibevia.pdd.chatbot.ui.AutoCloseBottomSheetBehavior
import savedstate2.BooleanPreference
import savedstate2.SavedStateRegistryImpl
import display.DisplayUtils
import ui.widget.Widget

class ChatBottomSheetController(
    @JvmField val sheetView: View,
    @JvmField val chatView: View,
    @JvmField val anchorView: View,
    stateRegistry: SavedStateRegistryImpl,
) : Widget {
    /**
     * Only expandFullscreen sets this, and nothing here resets it, so once it is true every later
     * anchor open uses state 3 instead of 4.
     */
    @JvmField var isFullscreen = false
    val badgeView = anchorView.findViewById<TextView>(R.id.badge)
    @JvmField val hostContext: Context = sheetView.context
    @JvmField val sheetBehavior = AutoCloseBottomSheetBehavior<View>(hostContext, null)
    @JvmField val chatShownPref = BooleanPreference("is_chat_shown", false, 0)
    /**
     * Screen height in pixels times two thirds; for example 1920 × 0.66666 ≈ 1279.99, which
     * truncates to a layout height of 1279.
     */
    @JvmField val expandedHeight: Float = DisplayUtils.getScreenSize(hostContext).y * 0.66666f

    @JvmField val stateListeners = LinkedHashSet<functions.Callback>()
    @JvmField val visibilityListeners = LinkedHashSet<functions.Callback>()

    init {
        stateRegistry.registerProvider(chatShownPref)

        val params = sheetView.layoutParams as CoordinatorLayout.LayoutParams

        params.behavior = sheetBehavior
        sheetView.layoutParams = params

        params.height = expandedHeight.toInt()

        sheetBehavior.setPeekHeight(DisplayUtils.getScreenSize(hostContext).y)
        sheetBehavior.setHideable(true)

        // The initial visibility and sheet state both follow the saved flag, which falls back to
        // false, so the chat starts hidden.
        if (chatShownPref.get(false) as Boolean) {
            chatView.isVisible = true
            sheetBehavior.state = 3
        } else {
            chatView.isVisible = false
            sheetBehavior.state = 5
        }

        val stateAnimationHeight =
            sheetView.resources.getDimensionPixelSize(R.dimen.chatbot_bottom_sheet_header_height)
        val animationInterpolator = AccelerateDecelerateInterpolator()

        // Replaces every previously registered callback with this single one
        sheetBehavior.setBottomSheetCallback(
            BottomSheetSlideCallback(
                this,
                stateAnimationHeight,
                animationInterpolator,
                expandedHeight / stateAnimationHeight,
            ),
        )

        ClickDebouncer.setDebouncedClickListener(anchorView, 1000L) {
            chatView.isVisible = !chatView.isVisible
            // Saving after the flip keeps the stored flag equal to the visibility the sheet ends
            // in.
            chatShownPref.value = chatView.isVisible

            if (chatView.isVisible) {
                sheetBehavior.state = if (isFullscreen) 3 else 4
                // The open action (kind 19): the sheet expands and its open listeners run (the chat
                // bot's state machine starts, the papers screen logs the open).
                app.background.DebouncedClickAction(19, this).invoke()
            } else {
                sheetBehavior.state = 5
            }
        }
    }

    fun expandFullscreen() {
        val layoutParams = sheetView.layoutParams
        // -1 is MATCH_PARENT, so the sheet fills its parent instead of the two-thirds height set
        // in init.
        layoutParams.height = -1
        sheetView.layoutParams = layoutParams
        sheetBehavior.state = 3
        isFullscreen = true
        val header =
            sheetView.findViewById<View>(R.id.bottom_sheet_header) as RelativeLayout
        header.setBackgroundResource(R.drawable.chatbot_bottom_sheet_fullscreen_top_background)
    }
}
