package ui.binding;

import android.widget.TextView;

/** Sets a text view's optional text: shown with the text, gone without one. */
public final class TextBinder {

    private TextBinder() {
    }

    public static void bind(TextView view, String text) {
        if (text == null || text.isEmpty()) {
            view.setVisibility(android.view.View.GONE);
        } else {
            view.setVisibility(android.view.View.VISIBLE);
            view.setText(text);
        }
    }
}
