package textviews;

import android.widget.TextView;

/**
 * The text view helper: holds the objects it is built with and hands them out to the app graph.
 */
public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }

}
