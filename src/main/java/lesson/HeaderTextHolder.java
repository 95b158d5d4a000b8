package lesson;

import android.widget.TextView;

import ui.widget.Widget;

/** A list header row: one text view with the header's title. */
public final class HeaderTextHolder implements Widget {

    public final TextView textView;

    public HeaderTextHolder(TextView textView) {
        this.textView = textView;
    }
}
