package observe;

/** Renders a screen part's state; told each state change (see {@link store.StateListener}). */
public interface StateObserver extends observers2.StateObserver {
}
