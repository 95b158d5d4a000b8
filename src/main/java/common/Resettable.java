package common;

/**
 * Something that can be put back into its initial state.
 */
public interface Resettable {

    void reset();
}
