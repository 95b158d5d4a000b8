package glue;

/**
 * A small holder of up to three parts, told apart by {@code kind}: a screen's provider group
 * (registry, store, actions handler), a pair of observer providers for one interactor type
 * (interactor observer first, state observer second), or a screen's tracking parts.
 */
public final class Holder {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Holder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** A pair: {@code first} and {@code second}. */
    public Holder(Object first, int kind, Object second) {
        this(first, second, null, kind);
    }
}
