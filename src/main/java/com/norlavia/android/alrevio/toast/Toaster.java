/*
 * Builds a new toast from the stored context on every call and shows it at once; the text comes
 * from a string resource or a CharSequence, and the resource form without a duration uses SHORT.
 */
package com.norlavia.android.alrevio.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages of a screen as toasts.
 */
public class Toaster {

    /** How long a toast stays on screen. */
    public enum ToastDuration {
        SHORT,
        LONG
    }

    public final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void show(int textRes) {
        show(textRes, ToastDuration.SHORT);
    }

    public void show(int textRes, ToastDuration duration) {
        Toast.makeText(this.context, textRes, toastLength(duration)).show();
    }

    public void show(CharSequence text, ToastDuration duration) {
        Toast.makeText(this.context, text, toastLength(duration)).show();
    }

    /**
     * A LONG duration gives Toast.LENGTH_LONG; SHORT, and also null, give LENGTH_SHORT, so a null
     * duration does not throw.
     */
    private static int toastLength(ToastDuration duration) {
        return duration == ToastDuration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
    }
}
