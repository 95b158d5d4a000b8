package io.sentry;

import java.io.IOException;

/**
 * The shape of JsonObjectDeserializer's package-private NextValue callback (one way of reading the
 * next JSON value), public here so the app's merged classes that carry that role can implement it.
 */
public interface t1_2 {

    /** Reads and returns the next value. */
    Object f() throws IOException;
}
