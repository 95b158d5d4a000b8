package toggles;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import ui.widget.Widget;

/**
 * The views of a list item with a title, a description and a toggle button.
 */
public final class ToggleItemHolder implements Widget {
    public final View root;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ToggleButton toggleButton;

    public ToggleItemHolder(View root, TextView titleText, TextView descriptionText, ToggleButton toggleButton) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.toggleButton = toggleButton;
    }
}
