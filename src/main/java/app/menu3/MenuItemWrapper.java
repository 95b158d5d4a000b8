/*
 * Wraps one Android MenuItem so it can be passed where a Widget is expected.
 */
package app.menu3;

import android.view.MenuItem;

import ui.widget.Widget;

public final class MenuItemWrapper implements Widget {
    public final MenuItem item;

    public MenuItemWrapper(MenuItem item) {
        this.item = item;
    }
}
