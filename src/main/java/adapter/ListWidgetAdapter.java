package adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.PreMeasureListener;
import app.list.ListWidget;

import ru.mibevia.pdd.android.app.R;

/**
 * Keeps the rows of a result screen's list widget inside the screen block width: the root layout
 * reports its width before measuring (onProgress), and when that is wider than the block, every
 * row of the list gets equal side offsets that center it (as the dashboard decoration does).
 */
public final class ListWidgetAdapter extends PreMeasureListener {
    public final ListWidget listWidget;
    public final int maxWidth;
    /** The last width the root layout was offered; 0 until the first measure. */
    public int availableWidth;

    public ListWidgetAdapter(Resources resources, ListWidget listWidget) {
        this.listWidget = listWidget;
        this.maxWidth = resources.getDimensionPixelSize(R.dimen.core_ui_screen_block_max_width);
    }

    @Override
    public void onProgress(int width, int height) {
        this.availableWidth = width;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int width = availableWidth != 0 ? availableWidth : parent.getWidth();
        if (width > maxWidth) {
            int side = (width - maxWidth) / 2;
            outRect.left = side;
            outRect.right = side;
        } else {
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
