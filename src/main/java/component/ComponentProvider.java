package component;

/**
 * What a screen hands to its host as the source of its components; screens and their
 * component holders implement it.
 */
public interface ComponentProvider {

    /** Builds the components ahead of their first use; a provider with nothing to warm up does nothing. */
    default void preload() {
    }
}
