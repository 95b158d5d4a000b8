package menuhelpers;

import android.view.Menu;

import clicks.ClickListenerRegistry;
import menuhosts.MenuHost;
import menus.MenuDelegate;
import ui.widget.Widget;

/**
 * Inflates a {@link MenuDelegate}'s menu: nothing when the delegate hides its menu, otherwise its
 * menu resource into the menu and the widget it makes over the inflated items.
 */
public final class MenuDelegates {

    private MenuDelegates() {
    }

    public static Widget inflate(MenuDelegate delegate, Menu menu, MenuHost menuHost,
            ClickListenerRegistry clickListenerRegistry) {
        if (delegate.isMenuHidden()) {
            return null;
        }
        menuHost.getMenuInflater().inflate(delegate.getMenuRes(), menu);
        return delegate.createMenuWidget(menu, clickListenerRegistry);
    }
}
