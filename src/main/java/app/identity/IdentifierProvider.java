package app.identity;

/**
 * Source of a hashed identifier string.
 */
public interface IdentifierProvider {
    String getHashedId();
}
