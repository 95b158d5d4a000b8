/*
 * Holds an image, a title, a subtitle and two button views for one item, along with the commands
 * those buttons trigger. The buttons are wired once here with listeners that look up firstAction
 * or secondAction on each click.
 */
package ui.buttons;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.widget.Widget;

public final class ActionViewHolder implements Widget {

    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView firstButton;
    public final TextView secondButton;

    /**
     * Both start null, so the buttons do nothing until a command is assigned.
     */
    public ActionCommand firstAction;
    public ActionCommand secondAction;

    public ActionViewHolder(
        final @NonNull TextView title,
        final @NonNull TextView subtitle,
        final @NonNull TextView first,
        final @NonNull TextView second,
        final @NonNull ImageView image
    ) {
        super();
        titleView = title;
        subtitleView = subtitle;
        firstButton = first;
        secondButton = second;
        imageView = image;

        first.setOnClickListener(new ActionClickListener(this, 0));
        second.setOnClickListener(new ActionClickListener(this, 1));
    }
}
