package locationsource;

/**
 * Gives the user's location.
 */
public interface LocationSource {
}
