/*
 * Both touch entry points return false without calling the pager's own handling while
 * pagingEnabled is false, so swipes are neither intercepted nor able to move pages. The flag
 * starts true.
 */
package ru.mibevia.pdd.android.app.core.widget;

import androidx.viewpager.widget.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Does not allow changing pages by swipe while paging is disabled
 */

public class ViewPagerScrollSwitcher extends ViewPager {

    public boolean pagingEnabled = true;

    public ViewPagerScrollSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        // Takes effect from the next touch event; no redraw or page change happens here.
        this.pagingEnabled = pagingEnabled;
    }
}
