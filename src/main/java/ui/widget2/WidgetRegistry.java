/*
 * Keeps two lists side by side: each dispatcher that createWidget makes is placed at the same
 * index as the factory passed in, and clear empties both lists together. The two lists stay in
 * step only while they are changed through these methods.
 */
package ui.widget2;

import java.util.ArrayList;

import ui.widget.WidgetDispatcher;

import ui.widget.WidgetFactory;

import xq.j;

public final class WidgetRegistry {
    public ArrayList widgetFactories;
    public ArrayList widgets;

    public final WidgetDispatcher createWidget(WidgetFactory widgetFactory) {
        j.e(widgetFactory, "widgetFactory");
        // The factory is only recorded; the new dispatcher is not built from it here.
        this.widgetFactories.add(widgetFactory);
        final WidgetDispatcher widgetDispatcher = new WidgetDispatcher();
        this.widgets.add(widgetDispatcher);
        return widgetDispatcher;
    }

    public final void clear() {
        this.widgetFactories.clear();
        this.widgets.clear();
    }
}
