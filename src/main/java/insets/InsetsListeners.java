/*
 * Installs an insets listener on a view through ViewCompat; a later call replaces the earlier
 * listener on that view.
 */
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import listeners.InsetsListener;

/**
 * Attaches window insets listeners to views.
 */
public final class InsetsListeners {

    private InsetsListeners() {
    }

    public static void setListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
