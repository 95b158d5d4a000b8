package selectors;

/** Picks one of a screen's variants by {@code kind} (e.g. which result actions to show). */
public final class Selector {

    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
