/*
 * Stateless dashboard events told apart only by which static instance is used. The class has no
 * fields and keeps Object's identity equality.
 */
package app.dashboard.events;

public final class SimpleDashboardEvent implements DashboardEvent {
    /**
     * INSTANCE is a distinct object from all the named constants below, so comparing it with == to
     * any of them is false.
     */
    public static final SimpleDashboardEvent INSTANCE = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent opened = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent closed = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent dismissed = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent clicked = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent viewed = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent refreshed = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent expanded = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent collapsed = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent retried = new SimpleDashboardEvent();
    public static final SimpleDashboardEvent locationRequested = new SimpleDashboardEvent();
}
