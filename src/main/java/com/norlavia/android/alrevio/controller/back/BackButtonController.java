package com.norlavia.android.alrevio.controller.back;

/**
 * Keeps a screen's back callbacks: a back press is offered to them, newest first, until one
 * handles it. The registering methods under other names all add a callback the same way.
 */
public interface BackButtonController {
    /** Whether a registered callback handled the back press. */
    boolean isBackHandled();

    void addCallback(BackButtonCallback callback);

    void removeCallback(BackButtonCallback callback);

    default void addListener(BackButtonCallback callback) {
        addCallback(callback);
    }

    default void addBackPressListener(BackButtonCallback callback) {
        addCallback(callback);
    }

    default void setBackHandler(BackButtonCallback callback) {
        addCallback(callback);
    }

    default void setOnBackPressedListener(BackButtonCallback callback) {
        addCallback(callback);
    }
}
