package expr;

/**
 * A source of a number in an expression; an {@link OffsetNode} is built over its negated value.
 */
public interface ValueSource {

    float value();
}
