package utils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Camera-setting selector helpers (as fotoapparat's selectors compose them).
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * A selector that picks with {@code selector} among the available values that pass
     * {@code predicate} (fotoapparat's "filtered"); null when none passes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function1 combine(Function1 selector, Function1 predicate) {
        return available -> {
            ArrayList passing = new ArrayList();
            for (Object value : (Iterable) available) {
                if (Boolean.TRUE.equals(predicate.invoke(value))) {
                    passing.add(value);
                }
            }
            return selector.invoke(passing);
        };
    }
}
