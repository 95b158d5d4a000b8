package device;

/**
 * Holds the objects it is built with and hands them out to the app graph.
 */
public class DeviceIdManager {
    public String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
