package expr;

/**
 * A value node that is a constant; shifting it by an offset leaves it as it is.
 */
public class ConstantNode implements ValueNode {
}
