package io.sentry.android.core;

/**
 * The app's R8-merged helper under this library-package name: the step a runtime-manager action
 * (app.paper.ActivityHost run(), kinds 18/19/default) runs over its captured value. Nothing in the
 * code says more than "a value from the captured one": it hands the captured value back.
 */
public final class p0_2 {
    private p0_2() {
    }

    public static Object a(Object captured) {
        return captured;
    }
}
