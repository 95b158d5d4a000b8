package functions;

import kotlin.jvm.functions.Function1;

/**
 * A callback that receives one value (Kotlin's {@code Function1} under the app's name), called
 * through {@code invoke(value)}.
 */
public interface ValueCallback extends Function1<Object, Object> {
}
