/*
 * A ScreenState with no fields, exposed as one shared instance for all uses.
 */
package introduction;

public final class EmptyState implements ScreenState {
    public static final EmptyState instance = new EmptyState();
}
