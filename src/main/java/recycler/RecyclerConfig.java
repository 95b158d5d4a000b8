package recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Even spacing between the cells of a photo grid, {@code spacing} pixels apart. */
public final class RecyclerConfig extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final GridLayoutManager layoutManager;
    public final int spacing;

    public RecyclerConfig(RecyclerView recyclerView, GridLayoutManager layoutManager, int spacing) {
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = layoutManager.getSpanCount();
        int column = position % spanCount;
        // Each cell gives up the same share of the gaps, so all columns stay equally wide.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
