package selectors;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Camera parameter selector: given the values a camera supports, picks {@code value} when it is
 * among them and null otherwise. {@code kind} 0 is the single-value selector, the only one used.
 */
public final class ValueSelector implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public ValueSelector(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object available) {
        if (available instanceof Collection) {
            return ((Collection<?>) available).contains(value) ? value : null;
        }
        if (available instanceof Iterable) {
            for (Object candidate : (Iterable<?>) available) {
                if (value == null ? candidate == null : value.equals(candidate)) {
                    return candidate;
                }
            }
            return null;
        }
        return value != null && value.equals(available) ? value : null;
    }
}
