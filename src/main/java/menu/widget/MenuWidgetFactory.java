/*
 * Creates a Widget from a Menu, an HttpClient and a ClickListenerRegistry, leaving it to
 * implementations to decide how.
 */
package menu.widget;

import android.view.Menu;

import app.interop.HttpClient;

import clicks.ClickListenerRegistry;

import ui.widget.Widget;

public interface MenuWidgetFactory {
    Widget createWidget(Menu menu, HttpClient httpClient, ClickListenerRegistry clickListenerRegistry);
}
