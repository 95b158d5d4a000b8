package com.norlavia.android.imagegallery.widget.toolbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import animation.VisibilityAnimatorListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.toolbar2.ToolbarFadeListener;

import insets.InsetsListeners;
import listeners.InsetsListener;

public class AnimatedToolbar extends Toolbar {

    public static final int INITIAL_STATE = 0;

    public ValueAnimator animator;

    public AnimatedToolbar(@NotNull Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
    }

    /**
     * A new animator runs from 0 to 1 over 220 ms. A running one is ended first, so its end
     * listeners fire before new listeners are added.
     */
    private ValueAnimator getAnimator() {
        final ValueAnimator current = animator;

        if (current == null) {
            final ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 1f);
            newAnimator.setDuration(220L);
            return newAnimator;
        } else {
            if (current.isRunning()) {
                current.end();
            }

            return current;
        }
    }

    /**
     * Made visible first so a fade can be seen even when hiding; the end listener then applies the
     * final visibility.
     */
    public final void animateVisibility(boolean visibility) {
        setVisibility(View.VISIBLE);

        final ValueAnimator newAnimator = getAnimator();
        if (newAnimator != null) {
            // Listeners added by an earlier call are removed, so only this call's state applies.
            newAnimator.removeAllUpdateListeners();
            newAnimator.removeAllListeners();
            newAnimator.addUpdateListener(new ToolbarFadeListener(this, visibility));
            newAnimator.addListener(new VisibilityAnimatorListener(this, 2, visibility));
            newAnimator.start();
        }
        // Kept so the next call ends this animation before starting another.
        this.animator = newAnimator;
    }

    /** Shows or hides the toolbar with the fade (the gallery's controls role: fullscreen off/on). */
    public final void setShown(boolean shown) {
        animateVisibility(shown);
    }

    /**
     * Re-applies the window insets once the toolbar sits in a new window (the gallery dialog is
     * laid out in screen, under the status bar).
     */
    public void refresh() {
        setupInsetsListener();
        requestApplyInsets();
    }

    public void setupInsetsListener() {
        final InsetsListener listener = new InsetsListener(12, this);
        InsetsListeners.setListener(this, listener);
    }
}
