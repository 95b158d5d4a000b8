package adapters;

/** Runs the screen's action when the toolbar's navigation button is clicked. */
public final class ToolbarListenerAdapter {
    public final Runnable action;

    public ToolbarListenerAdapter(Runnable action) {
        this.action = action;
    }

    public final void onNavigationClick() {
        action.run();
    }
}
