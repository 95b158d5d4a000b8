/*
 * Tab strip that reports each ACTION_UP seen during touch interception to tabChangeListener. Its
 * scrollToTab rebinds only the previously selected tab and the new one. currentPosition remembers
 * the last selected position and starts at 0.
 */
package ru.mibevia.pdd.android.app.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import tabs.RecyclerTabLayout;

public class RecyclerTabLayoutNoUpdate extends RecyclerTabLayout {
    public View.OnClickListener tabChangeListener;
    public int currentPosition = 0;

    public RecyclerTabLayoutNoUpdate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (tabChangeListener != null && ev.getAction() == MotionEvent.ACTION_UP) {
           // The listener receives a null view and fires for any finger lift, before normal
           // interception continues.
           tabChangeListener.onClick(null);
        }
        return super.onInterceptTouchEvent(ev);
    }

    // Refreshes only the previous and the new tab instead of the whole adapter
    @Override
    public final void scrollToTab(int position) {
        scrollToTabPosition(0, position, false);
        selection.selectedPosition = position;
        // Example: moving from tab 2 to tab 5 rebinds items 2 and 5; the first call refreshes item
        // 0 as the old tab.
        selection.notifyItemChanged(currentPosition);
        selection.notifyItemChanged(position);
        currentPosition = position;
    }

    public void setTabChangeListener(View.OnClickListener listener) {
        this.tabChangeListener = listener;
    }
}
