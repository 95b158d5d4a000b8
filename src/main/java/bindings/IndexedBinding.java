package bindings;

import lookup.LazyLookup;

/**
 * One class for several roles of the app graph: the index given to the constructor
 * chooses the role; it keeps the owner and objects it is built with.
 */
public class IndexedBinding {
    public int kind;
    public LazyLookup premiumLookup;

    public IndexedBinding(int kind, LazyLookup premiumLookup) {
        this.kind = kind;
        this.premiumLookup = premiumLookup;
    }
}
