package availability;

import kotlin.jvm.functions.Function1;

/**
 * Tells whether a push provider can be used on this device: invoked with a context, it answers a
 * Boolean.
 */
public interface AvailabilityProvider extends Function1<Object, Object> {
}
