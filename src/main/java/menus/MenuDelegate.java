package menus;

import android.view.Menu;

import clicks.ClickListenerRegistry;
import menuhosts.MenuHost;
import ui.widget.Widget;

/**
 * The options menu of a screen: which menu resource it inflates, whether it is hidden, and the widget
 * that stands for the inflated items (their clicks go through the click-listener registry).
 */
public interface MenuDelegate {
    Widget createMenuWidget(Menu menu, ClickListenerRegistry clickListenerRegistry);

    Widget inflateMenu(Menu menu, MenuHost menuHost, ClickListenerRegistry clickListenerRegistry);

    boolean isMenuHidden();

    int getMenuRes();
}
