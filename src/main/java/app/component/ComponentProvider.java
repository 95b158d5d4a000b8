package app.component;

/**
 * Gives a screen's component, built on first use from the screen's arguments and then reused.
 */
public interface ComponentProvider {
    components.ComponentProvider getEventTracker();
}
