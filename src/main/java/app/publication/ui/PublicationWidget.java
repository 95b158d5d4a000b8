package app.publication.ui;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import ui.widget.Widget;

/** Views of one publication card and what is bound to it: the publication, its index, its click listener. */
public final class PublicationWidget implements Widget {
    public final View root;
    public final SimpleDraweeView image;
    public final TextView title;
    public Object publication;
    public int index;
    public Object listener;

    public PublicationWidget(View root, SimpleDraweeView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }
}
