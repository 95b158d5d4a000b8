package functions;

/** A small function of a list screen chosen by {@code kind} (5 the key of a shown item, 19 the button binder). */
public final class IndexedFunction implements kotlin.jvm.functions.Function1<Object, Object> {

    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    /** Kind 5: the key an item is tracked as shown under (its string form); other kinds return it. */
    @Override
    public Object invoke(Object item) {
        return kind == 5 ? String.valueOf(item) : item;
    }
}
