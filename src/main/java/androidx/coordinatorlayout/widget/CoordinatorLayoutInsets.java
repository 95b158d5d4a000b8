package androidx.coordinatorlayout.widget;

import androidx.core.view.WindowInsetsCompat;

/**
 * Shim: CoordinatorLayout.setWindowInsets is package-private. Hands the layout new window insets:
 * when they changed it keeps them, decides whether it draws the status bar background, passes them
 * to the children's behaviors and lays out again.
 */
public final class CoordinatorLayoutInsets {

    private CoordinatorLayoutInsets() {
    }

    /** Returns the insets left after the children's behaviors consumed theirs. */
    public static WindowInsetsCompat setWindowInsets(CoordinatorLayout layout, WindowInsetsCompat insets) {
        return layout.setWindowInsets(insets);
    }
}
