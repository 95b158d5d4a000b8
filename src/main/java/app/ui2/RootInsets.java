package app.ui2;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Reads the window insets at the root of a view's hierarchy. */
public class RootInsets {

    /** The root window insets of the view, or null when the view is not attached. */
    public static InsetsSnapshot of(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new InsetsSnapshot(insets);
    }
}
