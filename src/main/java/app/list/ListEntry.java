package app.list;

/**
 * An entry of a widget list: one item ({@link ItemEntry}) or a nested list ({@link NestedList}).
 */
public interface ListEntry {
}
