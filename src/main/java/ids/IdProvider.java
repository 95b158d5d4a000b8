package ids;

/**
 * Gives the id of this device, as the app sends it to its servers.
 */
public interface IdProvider {

    String getDeviceId();
}
