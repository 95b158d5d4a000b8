package app.tabs;

/**
 * The tabs of a result screen.
 */
public interface Tabs {
}
