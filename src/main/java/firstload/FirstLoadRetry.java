/*
 * A stateless first-load event, whose private constructor leaves INSTANCE as its only value.
 */
package firstload;

/** Retry the first load. */
public final class FirstLoadRetry extends FirstLoadEvent {

    public static final FirstLoadRetry INSTANCE = new FirstLoadRetry();

    private FirstLoadRetry() {
    }

    @Override
    public String toString() {
        return "FirstLoadRetry";
    }
}
