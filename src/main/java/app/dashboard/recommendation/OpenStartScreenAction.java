/*
 * Stateless navigation action exposed as a single shared INSTANCE.
 */
package app.dashboard.recommendation;

public final class OpenStartScreenAction implements NavigationAction {
    public static final OpenStartScreenAction INSTANCE = new OpenStartScreenAction();
}
