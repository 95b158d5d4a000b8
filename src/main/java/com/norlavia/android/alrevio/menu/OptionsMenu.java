package com.norlavia.android.alrevio.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;

/**
 * One part of a screen's options menu: the items of its menu resource, added to the host's menu
 * when the host creates it, with the click listeners bound by item id. Subclasses adjust their
 * items in {@link #onPrepare(Menu)}; {@link #invalidate()} asks the host to prepare the menu again.
 */
public class OptionsMenu implements MenuBinder {

    public final int menuRes;
    private final Map<Integer, MenuItem.OnMenuItemClickListener> listeners = new HashMap<>();
    OptionsMenuHost host;

    public OptionsMenu(int menuRes) {
        this.menuRes = menuRes;
    }

    @Override
    public void bindItemClick(int itemId, MenuItem.OnMenuItemClickListener listener) {
        listeners.put(itemId, listener);
    }

    /** Adds this part's items to the host's menu. */
    public void onCreate(Menu menu, MenuInflater inflater) {
        inflater.inflate(menuRes, menu);
        onPrepare(menu);
    }

    /** Shows, hides or changes this part's items; nothing by default. */
    public void onPrepare(Menu menu) {
    }

    /** Handles a click on one of this part's items; false when the item is not bound here. */
    public boolean onItemSelected(MenuItem item) {
        MenuItem.OnMenuItemClickListener listener = listeners.get(item.getItemId());
        return listener != null && listener.onMenuItemClick(item);
    }

    /** Asks the host to prepare the menu again (after an item's state changed). */
    public void invalidate() {
        if (host != null) {
            host.invalidate();
        }
    }
}
