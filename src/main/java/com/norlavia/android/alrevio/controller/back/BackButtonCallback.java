package com.norlavia.android.alrevio.controller.back;

/**
 * Asked when the user presses back; returns true when it handled the press, so no other callback
 * or default handling runs.
 */
public interface BackButtonCallback {
    boolean isBackHandled();
}
