package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Public door to AppBarLayout's package-private inset handling, for the app's copy of the app
 * bar's window-insets listener.
 */
public final class AppBarInsetsAccess {

    private AppBarInsetsAccess() {
    }

    /**
     * AppBarLayout.onWindowInsetChanged: keeps the insets when the bar fits system windows,
     * redraws and relayouts only when they changed, and returns them untouched.
     */
    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout appBar, WindowInsetsCompat insets) {
        return appBar.onWindowInsetChanged(insets);
    }
}
