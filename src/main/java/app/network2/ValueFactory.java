/*
 * Pairs an integer variant tag with an untyped value for a Factory implementation.
 */
package app.network2;

import app.factory.Factory;

public final class ValueFactory implements Factory {
    public final int variant;
    public final Object value;

    public ValueFactory(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }
}
