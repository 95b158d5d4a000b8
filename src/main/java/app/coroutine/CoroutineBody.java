package app.coroutine;

import kotlin.coroutines.Continuation;

/**
 * A suspend function body compiled as a state machine: its continuation calls {@link #invoke}
 * again with itself to resume at the saved label.
 */
public interface CoroutineBody {

    Object invoke(Object argument, Continuation continuation);
}
