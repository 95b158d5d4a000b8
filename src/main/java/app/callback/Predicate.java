package app.callback;

import app.tasks.BgTask;

/**
 * Decides whether a background task's callbacks should be passed on.
 */
public interface Predicate {
    boolean accepts(BgTask task);
}
