package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import app.progress.ProgressListener;

/**
 * A list decoration that also hears the root layout's size before it measures its children
 * (RootFrameLayout's pre-measure callback), so its offsets can follow the offered width.
 * ContextHolder puts one object in both places.
 */
public abstract class PreMeasureListener extends RecyclerView.ItemDecoration implements ProgressListener {
}
