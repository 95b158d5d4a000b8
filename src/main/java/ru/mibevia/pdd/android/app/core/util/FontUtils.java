package ru.mibevia.pdd.android.app.core.util;

import android.view.View;

/** The app's data-binding adapters for views: a click that runs the bound action. */
public final class FontUtils {

    private FontUtils() {
    }

    /** Binds the view's click to the runnable; a null runnable removes the click. */
    public static void setOnClickRunnable(View view, final Runnable runnable) {
        if (runnable == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(v -> runnable.run());
        }
    }
}
