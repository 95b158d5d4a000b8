package ui.manager;

/**
 * The owner of a widget list adapter: {@link #target} is the registry that holds the widget
 * factories and listeners the adapter shows (app.queue.ConnectivityChecker's widget role).
 */
public final class WidgetManager {

    public final Object target;

    public WidgetManager(Object target) {
        this.target = target;
    }
}
