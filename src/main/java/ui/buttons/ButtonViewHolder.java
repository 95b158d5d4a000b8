/*
 * Holds a title, a subtitle and two button views, plus the commands those buttons trigger; the
 * constructor attaches ButtonClickListeners with which set to 0 and 1.
 */
package ui.buttons;

import android.widget.TextView;

import androidx.annotation.NonNull;

import ui.widget.Widget;

public final class ButtonViewHolder implements Widget {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView firstButton;
    public final TextView secondButton;

    /**
     * Both stay null until assigned, and a click before assignment does nothing.
     */
    public ActionCommand firstAction;
    public ActionCommand secondAction;

    public ButtonViewHolder(
        final @NonNull TextView title,
        final @NonNull TextView subtitle,
        final @NonNull TextView first,
        final @NonNull TextView second
    ) {
        super();
        titleView = title;
        subtitleView = subtitle;
        firstButton = first;
        secondButton = second;

        first.setOnClickListener(new ButtonClickListener(this, 0));
        second.setOnClickListener(new ButtonClickListener(this, 1));
    }
}
