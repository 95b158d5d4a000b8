package usage;

import platform.PlatformInfo;

/**
 * Tracks the use of the app on this device for the feedback and rating prompts: the platform it
 * runs on and how many times features were used.
 */
public final class UsageTracker {

    public final PlatformInfo platformInfo;
    private int useCount;

    public UsageTracker(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    public synchronized void recordUse() {
        useCount++;
    }

    public synchronized int getUseCount() {
        return useCount;
    }
}
