package pools;

/**
 * The pool holder that the app graph hands between its parts.
 */
public class PoolHolder {
    public Object pool;

}
