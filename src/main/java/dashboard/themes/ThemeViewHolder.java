/*
 * Widget that holds the title text view and icon image view of one theme row, so callers can fill
 * both without looking the views up again.
 */
package dashboard.themes;

import android.widget.ImageView;
import android.widget.TextView;

import ui.widget.Widget;

public final class ThemeViewHolder implements Widget {
    public final TextView titleView;
    public final ImageView iconView;

    public ThemeViewHolder(TextView titleView, ImageView iconView) {
        this.titleView = titleView;
        this.iconView = iconView;
    }
}
