package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * Shim (decision 1) for appcompat's package-private BaseMenuWrapper.getMenuItemWrapper: the
 * framework MenuItem that a menu wrapper (MenuItemWrapperICS) hands out for a support menu item,
 * made once per item and cached by the wrapper. searchmenu.SearchExpandListener's default kind is
 * MenuItemWrapperICS's action-expand listener wrapper, which passes the wrapped item on with it.
 */
public final class MenuItemWrappers {

    private MenuItemWrappers() {
    }

    public static MenuItem wrap(MenuItemWrapperICS wrapper, MenuItem item) {
        return wrapper.getMenuItemWrapper(item);
    }
}
