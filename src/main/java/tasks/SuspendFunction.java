package tasks;

import kotlin.coroutines.Continuation;

/** A suspending computation of one result. */
public interface SuspendFunction {
    Object resolve(Continuation continuation);
}
