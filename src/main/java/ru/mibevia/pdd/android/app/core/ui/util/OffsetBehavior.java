/*
 * Coordinator behavior that lets the parent lay out the child first. It then records the child's
 * laid-out top and left in a lazily created ViewOffsetHelper and applies zero offsets, so the view
 * stays where layout put it. The helper field is shared with subclasses.
 */
package ru.mibevia.pdd.android.app.core.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import offset.ViewOffsetHelper;

public class OffsetBehavior<V extends View> extends CoordinatorLayout.Behavior {

    public ViewOffsetHelper offsetHelper;

    public OffsetBehavior() {
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Layout must run first so that getTop and getLeft below reflect the new position.
        parent.onLayoutChild(child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        ViewOffsetHelper helper = offsetHelper;
        View view = (View) helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();

        // Keep the view at its laid out position (zero offsets)
        int topOffset = 0 - (view.getTop() - helper.layoutTop);
        view.offsetTopAndBottom(topOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - helper.layoutLeft));

        return true;
    }

    public OffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
