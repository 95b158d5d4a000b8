/*
 * Stacks visible children vertically, limits their width to a styled maximum, and centres them
 * when the view is wider. In the measure pass, each child gets a width spec capped at that
 * maximum. The pass then stores the spacing that spreads any leftover height across the children.
 * The layout pass places children top to bottom using that stored spacing, so it relies on
 * measurement having run first. Gone and invisible children are skipped in both passes.
 */
package ru.mibevia.pdd.android.app.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.mibevia.pdd.android.app.R

class DashboardLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Read from the styleable at index 0, defaulting to 0 when the attribute is absent.
     */
    private val maxContentWidth: Int
    /**
     * Written only by onMeasure and read by onLayout, so it holds the value from the latest
     * measure pass.
     */
    private var itemSpacing: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.DashboardLayout, defStyleAttr, 0
        )
        maxContentWidth = typedArray.getDimensionPixelOffset(0, 0)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var childLeft = 0
        var childRight = r - l
        val width = childRight - childLeft
        // Center the content horizontally when wider than the allowed width
        if (width > maxContentWidth) {
            // Example: a width of 1201 with a maximum of 800 gives dw = 200. Children then span
            // 200 to 1001, so the odd pixel goes to the right.
            val dw = (width - maxContentWidth) / 2
            childLeft += dw
            childRight -= dw
        }
        var childTop = 0
        var childBottom = 0
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            if (child != null && child.visibility == View.VISIBLE) {
                childBottom = childTop + child.measuredHeight
                child.layout(childLeft, childTop, childRight, childBottom)
                // Spacing is added after every visible child, including the last one, which puts
                // the final share of leftover height below it.
                childTop = childBottom + itemSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val childWidthMeasureSpec = if (availableWidth > maxContentWidth) {
            MeasureSpec.makeMeasureSpec(maxContentWidth, MeasureSpec.EXACTLY)
        } else {
            widthMeasureSpec
        }
        var requiredHeight = 0
        var visibleCount = 0
        for (i in 0 until childCount) {
            val child: View? = getChildAt(i)
            if (child != null && child.visibility == View.VISIBLE) {
                // Children get the parent's full height spec, so each one can measure as tall as
                // the whole available height.
                measureChild(child, childWidthMeasureSpec, heightMeasureSpec)
                requiredHeight += child.measuredHeight
                visibleCount++
            }
        }
        // Spread the leftover height as spacing between the children
        val useableHeight = if (availableHeight > requiredHeight) {
            // Example: 1000 px available, 700 px required, and 3 visible children give a spacing
            // of 100. The three gaps after the children then use up the 300 px leftover. An
            // unspecified height spec has size 0, which yields no spacing.
            itemSpacing = if (visibleCount > 0) (availableHeight - requiredHeight) / visibleCount else 0
            availableHeight - requiredHeight
        } else {
            itemSpacing = 0
            0
        }
        // The height becomes availableHeight when there is room to spare, and requiredHeight
        // otherwise.
        setMeasuredDimension(widthMeasureSpec, requiredHeight + useableHeight)
    }
}
