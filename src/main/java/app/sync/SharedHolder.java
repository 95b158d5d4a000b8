package app.sync;

/**
 * Two lazily made slots a component shares with its helpers (for example the sets of gallery
 * listeners and observers); {@link #kind} tells which component made it.
 */
public final class SharedHolder {

    public final int kind;
    public Object first;
    public Object second;

    public SharedHolder(int kind) {
        this.kind = kind;
    }
}
