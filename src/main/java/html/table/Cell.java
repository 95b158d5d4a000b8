/*
 * Holds one table cell's start and end offsets in the parsed text.
 */
package html.table;

public final class Cell {
    public final int from;
    public int to;

    public Cell(int from) {
        this.from = from;
        this.to = from;
    }
}
