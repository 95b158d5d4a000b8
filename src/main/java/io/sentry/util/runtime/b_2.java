package io.sentry.util.runtime;

import app.deferred.DeferredAction;

/**
 * Runs actions: one that hands back the value it gave, and a deferred one whose turn has come.
 */
public interface b_2 {
    Object a(a_2 action);

    void runDeferred(DeferredAction action);
}
