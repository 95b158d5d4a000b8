/*
 * Holds the image, title and subtitle views of one recommendation card, plus badge count, action
 * and bulletin fields that start unset and are filled later. The constructor attaches an
 * ActionClickListener with id 18 to the root view, passing this holder.
 */
package dashboard.recommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.items.ItemAction;

import ui.gallery.ActionClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import bulletins.Bulletin;

import ui.widget.Widget;

public final class RecommendBullViewHolder implements Widget {
    public final Context context;
    public Integer badgeCount;
    public ItemAction details;
    public final SimpleDraweeView image;
    public Bulletin pricing;
    public final TextView subtitle;
    public final TextView title;

    public RecommendBullViewHolder(View view, Context context, SimpleDraweeView image, TextView title, TextView subtitle) {
        this.context = context;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;

        view.setOnClickListener(new ActionClickListener(18, this));
    }
}
