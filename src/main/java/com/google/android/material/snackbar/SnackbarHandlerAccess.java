package com.google.android.material.snackbar;

import android.os.Handler;

/**
 * Public door to BaseTransientBottomBar's package-private main-thread handler, for the app's copy
 * of the snackbar queue: message 0 with a bar shows it, message 1 (arg1 = dismiss event) hides it.
 */
public final class SnackbarHandlerAccess {

    private SnackbarHandlerAccess() {
    }

    /** The handler that shows (what 0) and hides (what 1) the bar given as the message object. */
    public static Handler handler() {
        return BaseTransientBottomBar.handler;
    }
}
