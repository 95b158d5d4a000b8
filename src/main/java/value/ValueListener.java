package value;

/**
 * Receives the result of a fetch as a {@link ValueHolder}.
 */
public interface ValueListener {
    void onValue(ValueHolder fetchResult);
}
