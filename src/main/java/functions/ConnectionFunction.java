package functions;

import kotlin.jvm.functions.Function1;

/**
 * Told of each new value a location subscription delivers.
 */
public interface ConnectionFunction extends Function1<Object, Object> {
}
