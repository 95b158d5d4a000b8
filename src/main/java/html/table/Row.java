/*
 * Collects a table row's cells and the text offset where the row ends.
 */
package html.table;

import java.util.ArrayList;

public final class Row {
    public final ArrayList<Cell> cells = new ArrayList<>();
    public int to;

    public Row(int from) {
        this.to = from;
    }
}
