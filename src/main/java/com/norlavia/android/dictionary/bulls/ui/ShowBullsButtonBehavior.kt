/*
 * A CoordinatorLayout behavior that sets a FrameLayout's y so its bottom margin edge lines up with
 * the bottom of a visible dependency view. When the dependency is not visible, it uses the
 * parent's bottom instead. It recomputes the position each time the dependency changes.
 */
package com.norlavia.android.dictionary.bulls.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

/*
 * Располагает кнопку показа бюллетеней над видимым зависимым view,
 * иначе — у нижнего края родителя
 */
class ShowBullsButtonBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<FrameLayout>() {

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: FrameLayout,
        dependency: View
    ): Boolean {
        val rect = Rect()
        dependency.takeIf { it.visibility == View.VISIBLE }?.let { view ->
            view.getHitRect(rect)
            (child.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Example: dependency bottom 800, child height 100, margins 8 and 16 give y = 800
                // - 124 = 676.
                child.y =
                    (rect.bottom - (child.height + topMargin + bottomMargin)).toFloat()
            }
        } ?: run {
            parent.getHitRect(rect)
            (child.layoutParams as ViewGroup.MarginLayoutParams).run {
                child.y =
                    (rect.bottom - (child.height + topMargin + bottomMargin)).toFloat()
            }
        }

        // Returning true reports that the child's position was changed.
        return true
    }
}
