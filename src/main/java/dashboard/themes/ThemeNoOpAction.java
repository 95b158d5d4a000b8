/*
 * A ThemeAction with no members of its own, exposed as two distinct shared instances.
 */
package dashboard.themes;

public final class ThemeNoOpAction implements ThemeAction {
    public static final ThemeNoOpAction defaultInstance = new ThemeNoOpAction();
    public static final ThemeNoOpAction alternateInstance = new ThemeNoOpAction();
}
