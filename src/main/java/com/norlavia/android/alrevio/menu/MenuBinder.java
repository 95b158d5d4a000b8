package com.norlavia.android.alrevio.menu;

import android.view.MenuItem;

/**
 * Binds clicks on the items of a screen's options menu.
 */
public interface MenuBinder {

    void bindItemClick(int itemId, MenuItem.OnMenuItemClickListener listener);
}
