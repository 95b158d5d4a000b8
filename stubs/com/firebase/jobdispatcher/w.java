package com.firebase.jobdispatcher;

/** Stand-in for firebase-jobdispatcher's RetryStrategy (library not served, minified name w). */
public final class w {

    /** RetryStrategy.DEFAULT_LINEAR: linear back-off, 30 s initial, 3600 s max. */
    public static final w b = new w(2, 30, 3600);

    public final int policy;
    public final int initialBackoff;
    public final int maximumBackoff;

    public w(int policy, int initialBackoff, int maximumBackoff) {
        this.policy = policy;
        this.initialBackoff = initialBackoff;
        this.maximumBackoff = maximumBackoff;
    }
}
