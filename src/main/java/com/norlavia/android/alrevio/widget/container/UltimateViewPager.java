/*
 * A ViewPager whose touch paging can be switched off. When swipeable is false, both touch methods
 * return false without calling the base class. An IllegalArgumentException from the base handling
 * is swallowed and treated as not handled.
 */
package com.norlavia.android.alrevio.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class UltimateViewPager extends ViewPager {
    /**
     * Swiping starts enabled.
     */
    public boolean swipeable = true;

    public UltimateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            // Because && short-circuits, the base class never sees the event while swipeable is
            // false.
            if (swipeable && super.onInterceptTouchEvent(event)) {
                return true;
            }
        } catch (IllegalArgumentException ignored) {
        }

        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            if (swipeable && super.onTouchEvent(event)) {
                return true;
            }
        } catch (IllegalArgumentException ignored) {
        }

        return false;
    }

    /**
     * Set value of enabled of touch
     *
     * @param swipeable allow swipe between view pages
     */
    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
}
