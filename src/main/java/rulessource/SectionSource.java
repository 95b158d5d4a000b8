package rulessource;

/**
 * Gives the rules section the user is in, or null at the root of the rules.
 */
public interface SectionSource {
    Object get();
}
