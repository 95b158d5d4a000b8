package tasks;

import kotlin.coroutines.Continuation;

/**
 * A suspending job that brings the stored Nordevex feature flags up to date.
 */
public interface SuspendTask {
    Object syncNordevexFeatures(Continuation continuation);
}
