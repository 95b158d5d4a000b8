package pushservice;

import platforms.Platform;

/** The push service in use: the platform (GMS, HMS, ...) its tokens come from. */
public final class ServiceInfo {
    public final Platform platform;

    public ServiceInfo(Platform platform) {
        this.platform = platform;
    }
}
