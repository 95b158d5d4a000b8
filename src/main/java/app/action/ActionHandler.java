/*
 * Takes an Action plus a Kotlin Continuation and returns an Object result.
 */
package app.action;

import app.alrevio.mvi.GetStateContinuation;

public interface ActionHandler {
    Object handle(Action action, kotlin.coroutines.Continuation continuation);
}
