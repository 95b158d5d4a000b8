package listeners;

/**
 * Gives the listeners registered for one survey, found by the survey slug.
 */
public interface NpsListenerProvider {

    /** The listeners of the survey, or null when none were registered. */
    Iterable listenersFor(String slug);
}
