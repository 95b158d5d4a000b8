package decor;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the dashboard grid: each block spans the full row of the grid's column count.
 * Keeps the recycler binding it was attached with.
 */
public class BlockSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object binding;
    public final int columnCount;

    public BlockSpanSizeLookup(Object binding, int columnCount) {
        this.binding = binding;
        this.columnCount = columnCount;
    }

    @Override
    public int getSpanSize(int position) {
        return columnCount;
    }
}
