package androidx.appcompat.app;

import android.view.MenuItem;

/**
 * Shim: ToolbarActionBar and its window callback are package-private in appcompat. Hands a toolbar
 * menu item click to the bar's window callback as the options-panel item it is, as the bar's own
 * menu clicker does.
 */
public final class ToolbarActionBarAccess {

    private ToolbarActionBarAccess() {
    }

    /** {@code bar} is a ToolbarActionBar; returns whether the window callback handled the item. */
    public static boolean onMenuItemSelected(Object bar, MenuItem item) {
        return ((ToolbarActionBar) bar).mWindowCallback.onMenuItemSelected(0, item);
    }
}
