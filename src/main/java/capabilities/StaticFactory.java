package capabilities;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * A factory that always makes the same kind of object ({@code kind} says which): kind 0 is the
 * camera's JPEG quality range, 0 to 100.
 */
public final class StaticFactory implements Function0 {
    public final int kind;

    public StaticFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new IntRange(0, 100);
    }
}
