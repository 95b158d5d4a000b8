package app.premeasure;

import androidx.recyclerview.widget.RecyclerView;

import app.progress.ProgressListener;

/**
 * A list decoration that also hears the root layout's size before it measures its children (the
 * dashboard puts one object in both places): when the offered width changes, the list's item
 * decorations are run again after the measure, so the offsets of the list's other decorations
 * follow the new width.
 */
public final class PreMeasureDecoration extends RecyclerView.ItemDecoration implements ProgressListener {
    public final RecyclerView recyclerView;
    /** The last width the root layout was offered; 0 until the first measure. */
    public int offeredWidth;

    public PreMeasureDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onProgress(int width, int height) {
        if (width != offeredWidth) {
            offeredWidth = width;
            // Posted: invalidating during the measure pass would request a layout inside it.
            recyclerView.post(recyclerView::invalidateItemDecorations);
        }
    }
}
