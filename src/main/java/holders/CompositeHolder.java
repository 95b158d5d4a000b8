package holders;

/**
 * Holds up to three related objects of one screen part; {@code kind} says which part. For a
 * toolbar holder, {@code first} is the toolbar and {@code second} its activity scope.
 */
public final class CompositeHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public CompositeHolder(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public CompositeHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
