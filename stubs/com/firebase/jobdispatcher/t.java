package com.firebase.jobdispatcher;

/**
 * Stand-in for firebase-jobdispatcher's JobTrigger (library not served, minified name t): {@code c}
 * runs at once, {@code b} runs within a window of seconds.
 */
public abstract class t {

    /** Immediate trigger. */
    public static final class c extends t {
    }

    /** Execution window trigger: {@link #a()} start and {@link #b()} end, in seconds. */
    public static final class b extends t {
        private final int windowStart;
        private final int windowEnd;

        public b(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int a() {
            return windowStart;
        }

        public int b() {
            return windowEnd;
        }
    }
}
