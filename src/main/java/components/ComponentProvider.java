package components;

/**
 * A screen's component: the object a screen's module builds once and hands out to the parts of
 * the screen (interactors, modules, holders).
 */
public interface ComponentProvider {
    /** Startup hook: publishes the component where the app looks it up. Components with such a step override it. */
    default void register() {
    }

    /** Startup hook: prepares what the component needs before use. Components with such work override it. */
    default void start() {
    }
}
