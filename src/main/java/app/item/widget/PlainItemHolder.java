package app.item.widget;

import android.widget.ImageView;
import android.widget.TextView;

import ui.widget.Widget;

/** A plain menu item row: icon, title, subtitle, description, image url, and its clicks. */
public final class PlainItemHolder implements Widget {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView imageUrlView;
    public ItemClickListener titleClick;
    public ItemClickListener descriptionClick;

    public PlainItemHolder(ImageView iconView, TextView titleView, TextView subtitleView, TextView descriptionView,
            TextView imageUrlView) {
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.imageUrlView = imageUrlView;
        // The row's two buttons (the description and the image-url texts) run the clicks its
        // binder sets.
        descriptionView.setOnClickListener(view -> {
            if (titleClick != null) {
                titleClick.onClick(view);
            }
        });
        imageUrlView.setOnClickListener(view -> {
            if (descriptionClick != null) {
                descriptionClick.onClick(view);
            }
        });
    }
}
