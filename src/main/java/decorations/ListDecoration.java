package decorations;

/**
 * Decorates the items of a list.
 */
public interface ListDecoration {
}
