package device;

/**
 * The source of this device's id, as the review, theme and DI code names it. The app's device-id
 * source is an {@link app.identity.IdentifierProvider}, which is one of these.
 */
public interface DeviceIdManager {
    String getDeviceId();
}
