package selection;

/**
 * Selects the spacing of a list's items.
 */
public interface Selector {
}
