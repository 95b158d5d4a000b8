package app.menu.util;

import android.util.SparseArray;
import android.view.MenuItem;

import clicks.ClickListenerRegistry;

/** The click listeners of a toolbar menu's items, by item id; the registry a screen hands to its menu widgets. */
public final class MenuListenerMap implements MenuItem.OnMenuItemClickListener, ClickListenerRegistry {

    public final SparseArray<MenuItem.OnMenuItemClickListener> listeners = new SparseArray<>();

    /** Hands the click to the listener of the item's id; false when it has none. */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MenuItem.OnMenuItemClickListener listener = listeners.get(item.getItemId());
        return listener != null && listener.onMenuItemClick(item);
    }
}
