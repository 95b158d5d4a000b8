package app.support;

import app.reviewtasks.ReviewTask;
import app.reviewtasks.ReviewTaskSource;

/**
 * Small shared helpers: the radix check of number formatting and an already completed review
 * task.
 */
public final class SharedFunctions {

    private SharedFunctions() {
    }

    /** Gives back the radix when it is one numbers can be written in (2 to 36), else throws. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** A review task that has already completed with the result. */
    public static ReviewTask completedTask(Object result) {
        ReviewTaskSource source = new ReviewTaskSource();
        source.trySetResult(result);
        return source.task;
    }
}
