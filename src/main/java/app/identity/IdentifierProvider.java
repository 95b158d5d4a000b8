package app.identity;

/**
 * Source of a hashed identifier string.
 */
public interface IdentifierProvider extends device.DeviceIdManager {
    String getHashedId();

    /** The same identifier, under the name the device-id callers use. */
    @Override
    default String getDeviceId() {
        return getHashedId();
    }
}
