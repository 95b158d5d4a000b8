/*
 * Coordinator behavior for a floating action button that follows nested vertical scrolling.
 * onStartNestedScroll decides whether the button takes part in a scroll. onNestedScroll then
 * animates translationY according to the sign of the consumed vertical delta.
 */
package ru.mibevia.pdd.solving.question.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {
    public FabScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Reacts only to vertical scrolling
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton view,
            View directTargetChild, View target, int direction, int type) {
        FloatingActionButton fabView = (FloatingActionButton) view;
        // 2 is ViewCompat.SCROLL_AXIS_VERTICAL; since the check is equality, a scroll on both axes
        // (3) is rejected too.
        return direction == 2;
    }

    // Hides the button below the screen edge on scroll down, shows it again on scroll up
    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton view, View target,
            int dxConsumed, int dy, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        FloatingActionButton floatingActionButton = (FloatingActionButton) view;
        // dy is the consumed vertical distance; a positive value is a scroll down, and 0 starts no
        // animation.
        if (dy > 0) {
            // The offset is the height plus the bottom margin, e.g. 56 + 16 = 72 px, so the margin
            // is cleared too; the cast requires CoordinatorLayout layout params.
            floatingActionButton.animate().translationY(floatingActionButton.getHeight() + ((CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams()).bottomMargin).setInterpolator(new LinearInterpolator()).start();
        } else if (dy < 0) {
            floatingActionButton.animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
