package app.toolbar;

/**
 * An action behind a toolbar button.
 */
public interface ToolbarAction {
    void execute();
}
