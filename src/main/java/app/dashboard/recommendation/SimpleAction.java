/*
 * Stateless bulletin action with two shared instances; they hold no data but are distinct objects.
 */
package app.dashboard.recommendation;

public final class SimpleAction implements BulletinAction {
    public static final SimpleAction INSTANCE = new SimpleAction();
    public static final SimpleAction INSTANCE_ALT = new SimpleAction();
}
