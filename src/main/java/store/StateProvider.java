/*
 * The read side of a store; slices read their parent's full state through it on every getState and
 * setState.
 */
package store;

public interface StateProvider {
    Object getState();
}
