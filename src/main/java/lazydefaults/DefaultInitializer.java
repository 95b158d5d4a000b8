package lazydefaults;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Lazy default of the given kind for a text part ({@code c_2} built from a CharSequence): kinds 0
 * and 1 are the part's two further lazily made collections, which start empty; nothing reads them
 * yet.
 */
public final class DefaultInitializer implements Function0<Object> {
    public final int kind;

    public DefaultInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
