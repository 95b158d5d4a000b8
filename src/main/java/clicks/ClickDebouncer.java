package clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click helpers for views: a click runs the action at most once per interval, so a double tap
 * does not run it twice.
 */
public final class ClickDebouncer {

    private ClickDebouncer() {
    }

    /** Sets on {@code view} a click listener running {@code action} at most once per {@code intervalMs}. */
    public static void debounce(View view, long intervalMs, Function0<?> action) {
        app.view.ClickDebouncer.setDebouncedClickListener(view, intervalMs, action);
    }
}
