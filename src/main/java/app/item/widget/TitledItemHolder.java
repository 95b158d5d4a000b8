package app.item.widget;

import android.widget.TextView;

import ui.widget.Widget;

/** A titled menu item row: coloured title, subtitle, description, image url, and its clicks. */
public final class TitledItemHolder implements Widget {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;
    public final TextView imageUrlView;
    public ItemClickListener titleClick;
    public ItemClickListener descriptionClick;

    public TitledItemHolder(TextView titleView, TextView subtitleView, TextView descriptionView, TextView imageUrlView) {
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
