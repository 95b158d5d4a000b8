package app.nps;

/**
 * A counter of user actions that an NPS survey checks before it is shown (see
 * {@link ActionCounter}).
 */
public interface Counter {
}
