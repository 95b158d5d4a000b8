package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The window insets at the root of a view's hierarchy.
 */
public final class RootInsetsReader {
    public final WindowInsetsCompat impl;

    public RootInsetsReader(WindowInsetsCompat impl) {
        this.impl = impl;
    }

    /** Null while the view is not attached to a window. */
    public static RootInsetsReader read(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        return insets == null ? null : new RootInsetsReader(insets);
    }
}
