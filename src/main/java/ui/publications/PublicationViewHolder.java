package ui.publications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;

import app.publication2.Publication;
import com.facebook.drawee.interfaces.DraweeController;
import ui.widget.Widget;

/**
 * The publication view holder.
 */
public final class PublicationViewHolder implements Widget {

    public final View root;
    public final TextView titleView;
    public final SimpleDraweeView imageView;
    /**
     * publication and controller start null and boundPosition starts at -1; all three are assigned
     * outside the constructor.
     */
    public int boundPosition;
    public Publication publication;
    // The Fresco controller last set on imageView (image.ImageController in the minified names).
    public DraweeController controller;

    public PublicationViewHolder(@NonNull View root, @NonNull TextView title, @NonNull SimpleDraweeView image) {
        this.root = root;
        this.titleView = title;
        this.imageView = image;
        // -1 means no position is bound yet
        this.boundPosition = -1;
    }
}
