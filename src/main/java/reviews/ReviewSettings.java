package reviews;

/**
 * The settings of the in-app review prompt.
 */
public interface ReviewSettings {
}
