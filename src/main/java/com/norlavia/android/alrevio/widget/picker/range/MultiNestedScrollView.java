package com.norlavia.android.alrevio.widget.picker.range;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ScrollingView;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;

/**
 * A {@link NestedScrollView} that allows parent Layouts to scroll if touch event occurs outside
 * the child {@link ScrollingView}s inside
 */
public final class MultiNestedScrollView extends NestedScrollView {

	public MultiNestedScrollView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	/**
	 * Stays null until the first layout; it is then filled once and never rebuilt, so scrolling
	 * views added later are not tracked.
	 */
	public ArrayList<View> scrollingViews;
	public View touchedScrollView;

	/**
	 * One rectangle is reused for every hit test, so no object is allocated on each touch event.
	 */
	public final Rect visibleRect = new Rect();

	/**
	 * Collect {@link ScrollingView}s
	 * in this View for use in {@link #onInterceptTouchEvent(MotionEvent)}
	 */
	@Override
	public final void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		super.onLayout(changed, l, t, r, b);

		// Children are only present after super.onLayout, so they are collected here rather than
		// in the constructor.
		if (scrollingViews == null) {
			scrollingViews = new ArrayList<>();
			for (int i = 0, childCount = getChildCount(); i < childCount; i++) {
				final View child = getChildAt(i);
				collectScrollingViews(child);
			}
		}

	}
	public final void collectScrollingViews(final View view) {
		// Recursion stops at the first ScrollingView, so scrolling views nested inside another one
		// are not collected separately.
		if (view instanceof ScrollingView) {
			assert scrollingViews != null;
			scrollingViews.add(view);
		} else if (view instanceof ViewGroup) {
			final ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
				final View child = viewGroup.getChildAt(i);
				collectScrollingViews(child);
			}
		}
	}

	/**
	 * Decides which {@link ScrollingView} was touched,
	 * if there is a ScrollingView being touched, only that view's scroll will occur.
	 *
	 * @param ev {@inheritDoc}
	 */
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent ev) {
		// Cleared on every event, so a touch outside every tracked view falls back to this view's
		// own scrolling.
		touchedScrollView = null;
		if (scrollingViews != null) {
			for (final View scrollingView : scrollingViews) {
				final Rect visibleRect = this.visibleRect;
				scrollingView.getGlobalVisibleRect(visibleRect);
				// Raw coordinates are screen based, matching the screen-based rectangle from
				// getGlobalVisibleRect. The first view in collection order that contains the point
				// wins.
				if (visibleRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
					touchedScrollView = scrollingView;
					break;
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	/**
	 * Checks if the touch event occurred over a {@link ScrollingView} to determine if it can scroll,
	 * or if the touch occurs outside the bounds of known {@link ScrollingView}s,
	 * the parent scrollability is checked instead.
	 *
	 * @param direction the direction up or down to check
	 * @return true if the {@link ScrollingView} can scroll, or if the parent can scroll.
	 */
	@Override
	public final boolean canScrollVertically(int direction) {
		// Reporting the touched child's ability to scroll decides whether this view scrolls itself
		// or leaves the gesture to the child.
		if (touchedScrollView != null) {
			return touchedScrollView.canScrollVertically(direction);
		} else {
			return super.canScrollVertically(direction);
		}
	}
}
