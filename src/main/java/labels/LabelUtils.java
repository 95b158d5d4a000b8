package labels;

import widgets.LabelWidget;

/** Shows a text on a label widget. */
public final class LabelUtils {
    private LabelUtils() {
    }

    public static void setText(LabelWidget widget, CharSequence text) {
        widget.setText(text);
    }
}
