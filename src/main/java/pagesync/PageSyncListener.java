package pagesync;

import com.norlavia.android.alrevio.widget.container.UltimateViewPager;

/** Keeps the gallery pager on the page chosen elsewhere ({@code kind} kept as given). */
public final class PageSyncListener {
    public final int kind;
    public final UltimateViewPager pager;

    public PageSyncListener(int kind, UltimateViewPager pager) {
        this.kind = kind;
        this.pager = pager;
    }

    public final void onPageChosen(int position) {
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, false);
        }
    }
}
