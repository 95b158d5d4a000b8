package results;

import tasks.ConsentTaskResult;

/**
 * Builds the result handed to the queued pending actions: it carries the value the step produced
 * (null when the step gives none).
 */
public final class ResultFactory {

    private ResultFactory() {
    }

    public static ConsentTaskResult create(Object value) {
        return new Value(value);
    }

    /** A result with its value. */
    public static final class Value implements ConsentTaskResult {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }
    }
}
