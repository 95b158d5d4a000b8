package suppliers;

/**
 * Supplies one object of the app graph: the kind given to the constructor says which role it
 * plays, and source is the object it hands out.
 */
public class IndexedSupplier {
    public final int kind;
    public final Object source;

    public IndexedSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public Object get() {
        return source;
    }
}
