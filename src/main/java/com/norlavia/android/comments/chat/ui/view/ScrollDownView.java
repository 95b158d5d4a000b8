/*
 * Image view that slides off the bottom of its position and back using translationY, rather than
 * toggling visibility. show and hide delay their work until layout when the view has not been
 * measured, because the slide distance uses the measured height plus margins. At most one of the
 * two animators runs at a time: starting one ends the other. isShowed tracks the settled state.
 */
package com.norlavia.android.comments.chat.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlavia.android.common.util.ScreenUtils;

public class ScrollDownView extends AppCompatImageView {
	/**
	 * Starts true, so the first hide animates out while the first show does nothing.
	 */
	private boolean isShowed = true;
	private ObjectAnimator hideAnimator;
	private ObjectAnimator showAnimator;

	public ScrollDownView(Context context) {
		this(context, null);
	}

	public ScrollDownView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScrollDownView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void show(final boolean withoutAnimation) {
		// Before the first layout the height is 0 and the slide distance would be too small. The
		// work runs after the next global layout, and the listener removes itself after one call.
		if (getMeasuredHeight() == 0) {
			getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					showInternal(withoutAnimation);

					ScreenUtils.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
				}
			});
		} else {
			showInternal(withoutAnimation);
		}
	}

	public void hide(final boolean withoutAnimation) {
		if (getMeasuredHeight() == 0) {
			getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					hideInternal(withoutAnimation);

					ScreenUtils.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
				}
			});
		} else {
			hideInternal(withoutAnimation);
		}

	}

	private void showInternal(boolean withoutAnimation) {
		// Runs only if the view is hidden or being hidden and no show is already running. Calling
		// end() on the hide animator snaps it to its final value and runs its end listener before
		// the show begins.
		if ((!isShowed || hideAnimator != null) && showAnimator == null) {
			if (hideAnimator != null) {
				hideAnimator.end();
				hideAnimator = null;
			}
			setVisibility(VISIBLE);
			// Slides from the hidden offset to 0. A 100 px tall view with 16 px top and bottom
			// margins starts at 132. A duration of 0 jumps straight there.
			showAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y.getName(), getMeasuredHeight() + getYMargin(), 0);
			showAnimator.setDuration(withoutAnimation ? 0 : 200);
			showAnimator.setInterpolator(new OvershootInterpolator());
			showAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					showAnimator = null;
					isShowed = true;
				}
			});
			showAnimator.start();
		}
	}

	private void hideInternal(boolean withoutAnimation) {
		if ((isShowed || showAnimator != null) && hideAnimator == null) {
			if (showAnimator != null) {
				showAnimator.end();
				showAnimator = null;
			}
			// Hiding only translates the view out. Visibility stays VISIBLE, and showInternal sets
			// it again in case it was changed elsewhere.
			hideAnimator = ObjectAnimator.ofFloat(this, TRANSLATION_Y.getName(), 0, getMeasuredHeight() + getYMargin());
			hideAnimator.setDuration(withoutAnimation ? 0 : 200);
			hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
			hideAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					isShowed = false;
					hideAnimator = null;
				}
			});
			hideAnimator.start();
		}
	}

	private int getYMargin() {
		if (getLayoutParams() != null && getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
			// Both margins are added so the view clears its bottom margin even when a top margin
			// is set.
			return params.bottomMargin + params.topMargin;
		}
		return 0;
	}

}
