package glue;

/**
 * The article actions of a result screen: the opener that shows an article, the formatter of its
 * texts and the builder of its links, kept together under {@code kind}.
 */
public final class Aggregate {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Aggregate(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
