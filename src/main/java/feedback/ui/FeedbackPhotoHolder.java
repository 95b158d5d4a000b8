/*
 * Holds one attached-photo row. After fdbk_g_item_photo is handed to BaseViewHolder, it keeps the
 * SimpleDraweeView that shows the image and the ImageView used as its remove control. Both lookups
 * are cast, so the layout must use exactly those view types.
 */
package feedback.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

import xq.Intrinsics;

public final class FeedbackPhotoHolder extends BaseViewHolder {
    public final SimpleDraweeView photoView;
    public final ImageView removeButton;

    public FeedbackPhotoHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.fdbk_g_item_photo);
        View photo = itemView.findViewById(R.id.fdbk_photo);
        Intrinsics.d(photo, "findView(...)");
        this.photoView = (SimpleDraweeView) photo;
        View remove = itemView.findViewById(R.id.fdbk_photo_remove);
        Intrinsics.d(remove, "findView(...)");
        this.removeButton = (ImageView) remove;
    }
}
