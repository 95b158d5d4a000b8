/*
 * Decorates another MenuWidgetFactory so that each widget it creates is also handed to a
 * PendingWidgetHolder. This lets listeners that registered before the menu existed receive the
 * widget once it is built.
 */
package menu.widget;

import android.view.Menu;

import app.interop.HttpClient;

import clicks.ClickListenerRegistry;

import kotlin.jvm.internal.Intrinsics;

import ui.widget.Widget;

public final class ObservableMenuWidget implements MenuWidgetFactory {
    public final MenuWidgetFactory factory;
    public final PendingWidgetHolder widgetHolder;

    public ObservableMenuWidget(MenuWidgetFactory factory, PendingWidgetHolder widgetHolder) {
        this.factory = factory;
        this.widgetHolder = widgetHolder;
    }

    @Override
    public Widget createWidget(Menu menu, HttpClient httpClient, ClickListenerRegistry clickListenerRegistry) {
        // httpClient is not null-checked, so it may be null and is passed through to the wrapped
        // factory unchanged.
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(clickListenerRegistry, "clickListenerRegistry");
        Widget createWidget = this.factory.createWidget(menu, httpClient, clickListenerRegistry);
        // The holder is notified only after creation succeeds, so if the wrapped factory throws,
        // the holder never learns of a widget.
        this.widgetHolder.onWidget(createWidget);
        return createWidget;
    }
}
