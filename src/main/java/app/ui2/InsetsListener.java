package app.ui2;

import android.view.View;

/**
 * Applies window insets to a view and returns the insets left for its children; by default the
 * view takes none.
 */
public interface InsetsListener {

    default InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        return insets;
    }
}
