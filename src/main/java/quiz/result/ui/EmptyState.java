/*
 * Singleton result state, reached through instance, that carries no data.
 */
package quiz.result.ui;

public final class EmptyState implements ResultState {
    public static final EmptyState instance = new EmptyState();
}
