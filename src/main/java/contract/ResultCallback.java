package contract;

/**
 * Marks a callback of a question session screen that the session's bottom bar and toolbar hold
 * as their listener; the actions it handles come from the callback interfaces it implements with
 * it.
 */
public interface ResultCallback {
}
