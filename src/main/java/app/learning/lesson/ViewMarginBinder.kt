/*
 * Prepares a list item view according to kind. Kind 0 hands clicks to an ActionClickListener built
 * with the host screen, kind 1 gives the view equal left and right margins, and any other kind
 * gives it a different left margin. The finder always returns the shared empty widget.
 */
package app.learning.lesson

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.dictionary.ui.ActionClickListener
import ru.mibevia.pdd.android.app.R
import ui.widget.EmptyWidget
import ui.widget.Widget
import ui.widget.WidgetFinder

class ViewMarginBinder(
    @JvmField val host: LessonScreen,
    @JvmField val kind: Int
) : WidgetFinder {

    override fun findWidget(view: View): Widget {
        when (kind) {
            0 -> view.setOnClickListener(ActionClickListener(13, host))
            1 -> {
                // updateLayoutParams casts the view's params to RecyclerView.LayoutParams, so the
                // view must already carry RecyclerView params or the cast throws.
                view.updateLayoutParams<RecyclerView.LayoutParams> {
                    leftMargin = host.resources.getDimensionPixelSize(R.dimen.learning_h_margin)
                    rightMargin = host.resources.getDimensionPixelSize(R.dimen.learning_h_margin)
                }
            }
            else -> view.updateLayoutParams<RecyclerView.LayoutParams> {
                // Only the left margin takes the theme-test dimension. The right margin keeps the
                // same learning margin as kind 1.
                leftMargin = host.resources.getDimensionPixelSize(R.dimen.learning_theme_test_h_margin)
                rightMargin = host.resources.getDimensionPixelSize(R.dimen.learning_h_margin)
            }
        }
        return EmptyWidget.INSTANCE
    }
}
