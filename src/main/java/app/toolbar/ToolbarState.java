package app.toolbar;

/**
 * State of the search screen's toolbar, kept in its screen state.
 */
public interface ToolbarState extends screen.StateSnapshot {
}
