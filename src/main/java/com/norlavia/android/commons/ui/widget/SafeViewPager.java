/*
 * Wraps the pager's touch handling so that an IllegalArgumentException thrown while intercepting
 * or handling a touch event is swallowed. In that case the event is reported as unconsumed instead
 * of propagating up.
 */
package com.norlavia.android.commons.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SafeViewPager extends ViewPager {

    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        try {
            // On an exception the default false stands, so the pager does not intercept and its
            // children still receive the event.
            intercept = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ignored
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;
        try {
            // On an exception, false tells the parent this event was not consumed.
            result = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ignored
        }
        return result;
    }
}
