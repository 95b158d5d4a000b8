package quizmenu;

import android.view.MenuItem;

import ui.widget.Widget;

/**
 * The widget of a result screen's "fresh start" menu item (the inflated item it stands for).
 */
public final class FreshStartMenuItem implements Widget {
    public final MenuItem item;

    public FreshStartMenuItem(MenuItem item) {
        this.item = item;
    }
}
