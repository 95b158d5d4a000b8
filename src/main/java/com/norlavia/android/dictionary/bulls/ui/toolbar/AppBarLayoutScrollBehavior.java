/*
 * Gates nested scrolling of an AppBarLayout behind the scrollEnabled flag, and installs a drag
 * callback built around this behavior when the behavior is created from XML attributes.
 */
package com.norlavia.android.dictionary.bulls.ui.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.toolbar.ToolbarScrollHolder;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

public final class AppBarLayoutScrollBehavior extends AppBarLayout.Behavior {
    public final boolean scrollEnabled = true;

    public AppBarLayoutScrollBehavior(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        // Each behavior instance gets its own callback holding a reference back to it.
        setDragCallback(new ToolbarScrollHolder(this));
    }

    @Override
    public final boolean onStartNestedScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout appBarLayout, @NotNull View directTargetChild, @NotNull View target, int nestedScrollAxes, int type) {
        // When scrollEnabled is false, the parent check is skipped and the nested scroll is
        // refused outright.
        return scrollEnabled && super.onStartNestedScroll(coordinatorLayout, appBarLayout, directTargetChild, target, nestedScrollAxes, type);
    }
}
