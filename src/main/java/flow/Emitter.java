package flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Something values can be emitted into from a coroutine; emit returns the suspension marker when
 * it suspends.
 */
public interface Emitter {

    Object emit(Object value, Continuation<? super Unit> continuation);
}
