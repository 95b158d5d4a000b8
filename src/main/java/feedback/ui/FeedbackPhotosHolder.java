/*
 * Holds the row that contains the photo list. After fdbk_g_item_feedback_images is handed up, it
 * keeps the nested RecyclerView found by fdbk_photos, which must really be a RecyclerView.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;

import adapter.BaseViewHolder;

import androidx.recyclerview.widget.RecyclerView;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackPhotosHolder extends BaseViewHolder {
    public final RecyclerView photosList;

    public FeedbackPhotosHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_feedback_images);
        View photosView = itemView.findViewById(R.id.fdbk_photos);
        Intrinsics.d(photosView, "findView(...)");
        this.photosList = (RecyclerView) photosView;
    }
}
