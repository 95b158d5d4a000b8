/*
 * FrameLayout that shows one child at a time and switches between children with optional
 * animators. addView leaves only the first child visible. showChild makes the new child visible,
 * plays the in and out animators together on one AnimatorSet with a shared interpolator, and
 * cancels any switch still running. Animations come from AnimatorFactory callbacks, so each child
 * can animate differently by index.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewSwitcherCompat extends FrameLayout {

    private AnimatorFactory inAnimatorFactory;
    private AnimatorFactory outAnimatorFactory;

    /**
     * Index of the visible child. It changes as soon as showChild starts, not when its animation
     * ends.
     */
    private int shownChildIndex = 0;

    private Animator currentAnimation;

    private TimeInterpolator interpolator = new AccelerateInterpolator();

    public ViewSwitcherCompat(Context context) {
        this(context, null);
    }

    public ViewSwitcherCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewSwitcherCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInAnimatorFactory(AnimatorFactory inAnimatorFactory) {
        this.inAnimatorFactory = inAnimatorFactory;
    }

    public void setOutAnimatorFactory(AnimatorFactory outAnimatorFactory) {
        this.outAnimatorFactory = outAnimatorFactory;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * A missing factory yields no animator, which makes that side switch instantly.
     */
    Animator createAnimator(AnimatorFactory factory, View target, int index) {
        if (factory == null) {
            return null;
        }
        return factory.createAnimator(target, index);
    }

    /**
     * index must name an existing child, because both looked-up children have their visibility
     * set.
     */
    public void showChild(final int index) {
        if (index == shownChildIndex) {
            return;
        }

        if (currentAnimation != null) {
            // cancel() also runs the end listener, clearing currentAnimation before the new set
            // replaces it.
            currentAnimation.cancel();
        }

        final View childShow = getChildAt(index);
        final View childHide = getChildAt(shownChildIndex);

        Animator inAnimator = createAnimator(inAnimatorFactory, childShow, index);
        Animator outAnimator = createAnimator(outAnimatorFactory, childHide, shownChildIndex);

        AnimatorSet currentAnimator = new AnimatorSet();
        currentAnimator.setInterpolator(interpolator);
        List<Animator> animators = new ArrayList<>(2);

        if (inAnimator != null) {
            animators.add(inAnimator);
        }
        // The incoming child becomes visible before its animation starts, so the in animator
        // animates a visible view.
        childShow.setVisibility(VISIBLE);

        if (outAnimator != null) {
            animators.add(outAnimator);
        } else {
            // Without an out animator the old child is hidden at once. With one, it stays VISIBLE,
            // and only the animator changes how it looks.
            childHide.setVisibility(GONE);
        }
        // An empty list is allowed, and the set then ends immediately.
        currentAnimator.playTogether(animators);
        currentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentAnimation = null;
            }
        });

        shownChildIndex = index;
        currentAnimation = currentAnimator;
        currentAnimator.start();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The first child added is shown and every later one starts GONE, which matches
        // shownChildIndex starting at 0.
        if (getChildCount() == 1) {
            child.setVisibility(VISIBLE);
        } else {
            child.setVisibility(GONE);
        }
    }

    public interface AnimatorFactory {
        Animator createAnimator(View target, int index);
    }
}
