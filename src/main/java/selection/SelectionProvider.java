package selection;

/** Gives the current selection from its storage ({@code kind} kept as given). */
public final class SelectionProvider {
    public final int kind;
    public final Object storage;

    public SelectionProvider(int kind, Object storage) {
        this.kind = kind;
        this.storage = storage;
    }
}
