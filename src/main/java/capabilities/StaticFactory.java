package capabilities;

/** A factory that always makes the same kind of object ({@code kind} says which). */
public final class StaticFactory {
    public final int kind;

    public StaticFactory(int kind) {
        this.kind = kind;
    }
}
