package wrappers;

/**
 * Wraps one object of the app graph (the ring provider, the NPS store, the remote values) for the
 * component that receives it; the kind tells the wrappers apart.
 */
public class IndexedWrapper {
    public final int kind;
    public final Object target;

    public IndexedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
