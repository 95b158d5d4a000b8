package function;

/**
 * Makes a value on request: each {@link #invoke()} produces the binding's current value.
 */
public interface Producer {

    Object invoke();
}
