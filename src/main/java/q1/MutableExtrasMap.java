/*
 * Builds an extras map whose own map starts with every entry of another ExtrasMap.
 */
package q1;

import xq.j;

public final class MutableExtrasMap extends ExtrasMap {

    public MutableExtrasMap(ExtrasMap initialExtras) {
        super();
        j.e(initialExtras, "initialExtras");
        j.e(initialExtras.extras, "initialExtras");
        this.extras.putAll(initialExtras.extras);
    }

    public MutableExtrasMap() {
        // With no argument, it starts from the entries of a_2.b.
        this(a_2.b);
    }
}
