package values;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;

/**
 * A camera-setting selector for one fixed value (kind 0, fotoapparat's "single"/manual selectors):
 * it picks {@link #value} when the camera offers it (is among the available values, or inside the
 * available range), else nothing (null).
 */
public final class ConstantValue implements Function1<Object, Object> {

    public final int kind;
    public final Object value;

    public ConstantValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object available) {
        if (available instanceof ClosedRange) {
            return ((ClosedRange) available).contains((Comparable) value) ? value : null;
        }
        for (Object item : (Iterable<?>) available) {
            if (value.equals(item)) {
                return value;
            }
        }
        return null;
    }
}
