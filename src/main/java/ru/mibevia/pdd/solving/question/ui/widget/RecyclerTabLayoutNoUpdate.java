/*
 * Tab strip that reports finished touches to a click listener. On scrollToTab it jumps to the tab
 * and refreshes only the old and new tab items. It remembers the old tab in selectedTab.
 */
package ru.mibevia.pdd.solving.question.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import tabs.RecyclerTabLayout;

public class RecyclerTabLayoutNoUpdate extends RecyclerTabLayout {
    public OnClickListener tabChangeListener;
    /**
     * Last position passed to scrollToTab; it starts at 0, so the first call refreshes item 0 as
     * the old tab.
     */
    public int selectedTab = 0;

    public RecyclerTabLayoutNoUpdate(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setTabChangeListener(OnClickListener onClickListener) {
        this.tabChangeListener = onClickListener;
    }

    // Every finished touch (ACTION_UP) is reported to the listener
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.tabChangeListener != null && motionEvent.getAction() == 1) {
            // Passes null as the view; the event still goes through normal interception below.
            this.tabChangeListener.onClick(null);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    // Only the previously selected and the new tab are refreshed, not the whole list
    @Override
    public final void scrollToTab(int position) {
        scrollToTabPosition(0.0f, position, false);
        // The selected position is set before the notifications, so both rebound items see the new
        // selection. For example, going from tab 2 to tab 5 refreshes items 2 and 5, and the same
        // tab twice refreshes it twice.
        selection.selectedPosition = position;
        selection.notifyItemChanged(this.selectedTab);
        selection.notifyItemChanged(position);
        this.selectedTab = position;
    }
}
