/*
 * Item holder for an album cell: inflates the album layout into the parent and keeps typed
 * references to its container, image and caption views for binding.
 */
package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import adapter.BaseViewHolder;

import ru.mibevia.pdd.android.app.R;

import xq.j;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

public final class AlbumItemViewHolder extends BaseViewHolder {
    /**
     * Fields are assigned once in the constructor and hold views inside itemView.
     */
    public final FrameLayout container;
    public final FitImageSizeDraweeView image;
    public final TextView caption;

    public AlbumItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.drom_image_picker_item_album);

        // Each lookup is cast to its expected type; a layout whose view has another type throws
        // ClassCastException here.
        View containerView = this.itemView.findViewById(R.id.container);
        j.d(containerView, "findView(...)");
        this.container = (FrameLayout) containerView;

        View imageView = this.itemView.findViewById(R.id.image);
        j.d(imageView, "findView(...)");
        this.image = (FitImageSizeDraweeView) imageView;

        View captionView = this.itemView.findViewById(R.id.caption);
        j.d(captionView, "findView(...)");
        this.caption = (TextView) captionView;

        // Reads the hierarchy only after the image view is assigned; clears any placeholder or
        // image state so the cell starts empty (as PhotoItemViewHolder does).
        GenericDraweeHierarchy hierarchy = this.image.getHierarchy();
        hierarchy.reset();
    }
}
