package routing;

/**
 * The way into a screen from other screens: the screen reads its start arguments (slug, layout,
 * options) from the intent that this route builds.
 */
public interface InRoute {
}
