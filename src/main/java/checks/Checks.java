/*
 * Static argument, state and null checks. Some members hand on to Kotlin's Intrinsics; the rest
 * throw a standard exception themselves when the condition fails. The null checks otherwise return
 * the reference, so a call can wrap a value inline.
 */
package checks;

/**
 * Short name for the argument and state checks of several libraries (Kotlin's Intrinsics, Fresco's
 * and Sentry's preconditions): each member throws as the library's own does.
 */
public final class Checks {

    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The message becomes text only on failure; String.valueOf turns a null message into the text
     * "null".
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Unlike the two-argument form below, this form throws NullPointerException, not
     * IllegalArgumentException.
     */
    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    /**
     * On null, throws IllegalArgumentException carrying the message, the same as requireNotNull.
     */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }

    public static <T> T requireNotNull(T reference, String message) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }
}
