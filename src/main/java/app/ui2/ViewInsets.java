package app.ui2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Window insets helpers for views. */
public final class ViewInsets {

    private ViewInsets() {
    }

    /** Makes the listener handle the window insets that reach the view. */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
