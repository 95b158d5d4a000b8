package tp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Short name for Kotlin's {@code LazyKt} facade: each member hands on to the real one. */
public final class a_2 {

    private a_2() {
    }

    /** lazy(mode, initializer). */
    public static Lazy r(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
