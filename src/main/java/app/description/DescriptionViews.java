/*
 * A plain holder of the views of one description area, each set once by the constructor and never
 * changed afterwards.
 */
package app.description;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Views of a gallery page's description: its preview, its editor and the done icon. */
public final class DescriptionViews {
    /**
     * Declared as Object, so a caller must cast it before use.
     */
    public final Object windowHelper;
    public final View root;
    public final ViewGroup bottomContainer;
    public final ViewGroup descriptionContainer;
    public final TextView preview;
    public final TextView input;
    public final View completeIcon;

    /**
     * The references are stored as given, without null checks, so each one is exactly what the
     * caller passed in.
     */
    public DescriptionViews(Object windowHelper, View root, ViewGroup bottomContainer, ViewGroup descriptionContainer, TextView preview, TextView input, View completeIcon) {
        this.windowHelper = windowHelper;
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.descriptionContainer = descriptionContainer;
        this.preview = preview;
        this.input = input;
        this.completeIcon = completeIcon;
    }
}
