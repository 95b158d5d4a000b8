/*
 * Menu widget factory variant that can also build a widget without an HttpClient and reports an
 * int position.
 */
package menu.widget;

import android.view.Menu;

import clicks.ClickListenerRegistry;

import ui.widget.Widget;

public interface RegistryMenuWidgetFactory extends MenuWidgetFactory {
    Widget createWidgetWithRegistry(Menu menu, ClickListenerRegistry clickListenerRegistry);

    int getPosition();
}
