package io.sentry.android.core;

/**
 * The app's R8-merged holder under this library-package name: one captured value {@link #a}, the
 * argument of a runtime-manager action (app.paper.ActivityHost's run() hands it to {@link p0_2#a}).
 */
public final class i0_2 {
    public final Object a;

    public i0_2(Object a) {
        this.a = a;
    }
}
