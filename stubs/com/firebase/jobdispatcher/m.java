package com.firebase.jobdispatcher;

/** Stand-in for firebase-jobdispatcher's Job (library not served, minified name m) and its builder. */
public final class m {

    private final Class<?> service;
    private final String tag;
    private final boolean recurring;
    private final t trigger;
    private final int lifetime;
    private final boolean replaceCurrent;
    private final w retryStrategy;

    m(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.recurring = builder.recurring;
        this.trigger = builder.trigger;
        this.lifetime = builder.lifetime;
        this.replaceCurrent = builder.replaceCurrent;
        this.retryStrategy = builder.retryStrategy;
    }

    /** getTrigger(). */
    public t f() {
        return trigger;
    }

    /** Job.Builder: setService, setTag, setRecurring, setTrigger, setLifetime, setReplaceCurrent, setRetryStrategy, build. */
    public static final class Builder {
        private Class<?> service;
        private String tag;
        private boolean recurring;
        private t trigger = x.a;
        private int lifetime = 1;
        private boolean replaceCurrent;
        private w retryStrategy = w.b;

        public Builder a(Class<?> service) {
            this.service = service;
            return this;
        }

        public Builder a(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder b(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder a(t trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder a(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder a(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder a(w retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        /**
         * Builds the job with no checks; the library's builder runs its job validator on build and
         * throws for an invalid job.
         */
        public m j() {
            return new m(this);
        }
    }
}
