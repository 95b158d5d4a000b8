package app.toolbar;

/**
 * Told when the toolbar of a screen is detached from its view.
 */
public interface ToolbarListener {

    void onDetach();
}
