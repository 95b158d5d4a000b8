package expr;

/**
 * The offset node that the app graph hands between its parts.
 */
public class OffsetNode {
}
