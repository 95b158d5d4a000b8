package calls;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend call: invoke(argument, continuation) runs it until it finishes (its result)
 * or suspends (COROUTINE_SUSPENDED); it is re-entered with its continuation
 * (introduction2.SuspendCallContinuation) once the awaited value is there.
 */
public interface SuspendCall {
    Object invoke(Object argument, Continuation continuation);
}
