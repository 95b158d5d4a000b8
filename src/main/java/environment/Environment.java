package environment;

/**
 * Server environment that a request names in its "environment" query parameter (sent by its
 * {@code toString}, the constant's name).
 */
public enum Environment {
    PROD
}
