package functions;

import kotlin.jvm.functions.Function0;

/**
 * A callback without arguments that returns a value (Kotlin's {@code Function0} under the app's
 * name), called through {@code invoke()}.
 */
public interface Callback extends Function0<Object> {
}
