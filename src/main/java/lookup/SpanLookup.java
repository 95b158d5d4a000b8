package lookup;

/**
 * The span sizes of a result grid's items: a list item spans the whole row, a grid item one
 * column. Implemented by the span providers that build the items.
 */
public interface SpanLookup {
}
