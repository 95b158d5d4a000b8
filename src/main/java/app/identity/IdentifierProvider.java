package app.identity;

/**
 * Source of a hashed identifier string.
 */
public interface IdentifierProvider {
    String getHashedId();

    /** The same identifier, under the name the device-id callers use. */
    default String getDeviceId() {
        return getHashedId();
    }
}
