package app.di2;

/**
 * A provider that points back into the app graph: the kind given to the constructor says which
 * of the graph's objects it stands for, so a component can reach that object later without the
 * graph building it now.
 */
public class IndexedProvider {
    public final Object owner;
    public final int kind;

    public IndexedProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
