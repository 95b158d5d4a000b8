package io.sentry.hints;

import com.google.gson.Gson;

/**
 * The app's own R8-merged class that sits in a library package (not Sentry API): a plain holder
 * object that screens keep as their hint/measurement holder, the shared instance {@link #a}, and
 * the factory of the Gson mapper the analytics and network graphs serialise with.
 */
public final class i {
    /** The shared instance, created by its first user. */
    public static i a;

    public i() {
    }

    /** A new Gson mapper with Gson's default settings. */
    public static Gson i() {
        return new Gson();
    }
}
