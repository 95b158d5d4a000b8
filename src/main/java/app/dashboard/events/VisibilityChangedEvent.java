/*
 * Immutable dashboard event recording a visibility flag for the item at a given position.
 */
package app.dashboard.events;

public final class VisibilityChangedEvent implements DashboardEvent {
    public final int position;
    public final boolean visible;

    public VisibilityChangedEvent(boolean visible, int position) {
        this.visible = visible;
        this.position = position;
    }
}
