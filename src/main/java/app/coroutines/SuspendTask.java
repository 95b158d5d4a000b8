package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * A suspending step run from a coroutine (app.provider.ContextHolder's label role: applyLabels puts
 * the current and damaged words into the label registry); Kotlin sees it as
 * {@code suspend fun applyLabels(): Any?}.
 */
public interface SuspendTask {

    Object applyLabels(Continuation continuation);
}
