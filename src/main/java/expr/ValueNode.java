package expr;

/**
 * A value of an expression.
 */
public interface ValueNode {
}
