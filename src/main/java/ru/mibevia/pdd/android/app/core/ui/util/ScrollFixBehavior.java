/*
 * Nested-scroll behavior that cuts flings short. It accepts every nested scroll start, and
 * whenever a non-touch scroll step moves vertically it tells the scrolling target to stop its
 * non-touch nested scroll. Before the target scrolls, any nonzero dy triggers the stop; after it
 * scrolls, only leftover dyUnconsumed does. Touch scrolls pass through untouched, and nothing is
 * written into the consumed array. Layout comes from OffsetBehavior.
 */
package ru.mibevia.pdd.android.app.core.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.NestedScrollingChild2;

import intrinsics.Intrinsics;

public final class ScrollFixBehavior extends OffsetBehavior<View> {

    public ScrollFixBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        stopNestedScrollIfFling(target, dy, type);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Intrinsics.checkNotNullParameter(target, "target");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // If the target absorbed the whole step, dyUnconsumed is 0 and the fling is left running
        // here.
        stopNestedScrollIfFling(target, dyUnconsumed, type);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
        // True for any axes value, so horizontal and vertical scrolls both reach the callbacks
        // above.
        return true;
    }

    public final void stopNestedScrollIfFling(View view, int amount, int type) {
        // type 1 is a non-touch (fling) scroll
        if (type == 1 && amount != 0) {
            if (view instanceof NestedScrollingChild2) {
                ((NestedScrollingChild2) view).stopNestedScroll(1);
            }
        }
    }
}
