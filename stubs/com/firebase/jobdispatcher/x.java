package com.firebase.jobdispatcher;

/** Stand-in for firebase-jobdispatcher's Trigger factory (library not served, minified name x). */
public final class x {

    /** Trigger.NOW. */
    public static final t.c a = new t.c();

    private x() {
    }

    /** Trigger.executionWindow(windowStart, windowEnd). */
    public static t.b a(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Window start can't be negative or after the end");
        }
        return new t.b(windowStart, windowEnd);
    }
}
