package markup;

import java.util.ArrayList;

/**
 * An HTML table being laid out (html.table.TableTagHandler): its rows in the order they were
 * closed. The int is the merged-holder kind the caller passes (2 = table); it is kept only.
 */
public final class TableData {
    public final int kind;
    public final ArrayList rows = new ArrayList();

    public TableData(int kind) {
        this.kind = kind;
    }
}
