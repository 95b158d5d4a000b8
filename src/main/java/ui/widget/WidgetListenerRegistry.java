/*
 * Registers a WidgetListener with whatever dispatches widgets to it.
 */
package ui.widget;

public interface WidgetListenerRegistry {
    void addListener(WidgetListener widgetListener);
}
