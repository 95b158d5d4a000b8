package app.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners that drop taps coming sooner than a given interval after the last accepted one,
 * so a double tap runs the action once.
 */
public final class ClickDebouncer {

    private ClickDebouncer() {
    }

    /** Sets on {@code view} a click listener that runs {@code action} at most once per {@code intervalMs}. */
    public static void setDebouncedClickListener(View view, long intervalMs, Function0<?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClickAt = Long.MIN_VALUE;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClickAt != Long.MIN_VALUE && now - lastClickAt < intervalMs) {
                    return;
                }
                lastClickAt = now;
                action.invoke();
            }
        });
    }
}
