package bindings;

import lookup.LazyLookup;

/**
 * The indexed binding: holds the objects it is built with and hands them out to the app graph.
 */
public class IndexedBinding {
    public final int kind;
    public final LazyLookup premiumLookup;

    public IndexedBinding(int kind, LazyLookup premiumLookup) {
        this.kind = kind;
        this.premiumLookup = premiumLookup;
    }

}
