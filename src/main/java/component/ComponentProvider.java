package component;

/**
 * What a screen hands to its host as the source of its components; screens and their
 * component holders implement it.
 */
public interface ComponentProvider {
}
