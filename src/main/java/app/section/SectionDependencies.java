package app.section;

/**
 * The section screen's dependencies: the key under which a screen scope binds the screen data the section screen is built from.
 */
public interface SectionDependencies {
}
