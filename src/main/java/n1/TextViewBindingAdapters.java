package n1;

import android.widget.TextView;

/**
 * The app's data-binding adapter for texts given by string resource id: the view shows the text
 * of the id (the third argument is the bound view itself, as the generated bindings pass it).
 */
public final class TextViewBindingAdapters {

    private TextViewBindingAdapters() {
    }

    public static void setTextWithId(TextView view, int textRes, Object boundView) {
        view.setText(textRes);
    }
}
