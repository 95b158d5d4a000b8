/*
 * Keeps the toolbar title showing the current page position as the pager moves, and clears the
 * title when there is at most one page.
 */
package app.toolbar2;

import androidx.appcompat.widget.Toolbar;

import app.pager.PageListener;

import com.norlavia.android.imagegallery.widget.toolbar.AnimatedToolbar;

public final class ToolbarTitleUpdater implements PageListener {
    public final Toolbar toolbar;
    public int page = 0;
    /**
     * Starts at 1, so the title stays empty until a larger count is set.
     */
    public int pageCount = 1;

    public ToolbarTitleUpdater(AnimatedToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onPageChanged(int i) {
        this.page = i;
        updateTitle();
    }

    public final void updateTitle() {
        if (pageCount > 1) {
            // page is zero-based, so the third page of 5 shows "3 из 5".
            toolbar.setTitle((this.page + 1) + " из " + this.pageCount);
        } else {
            toolbar.setTitle(null);
        }
    }
}
