package platform;

import android.os.Build;

/**
 * The device platform the app runs on, as analytics and settings report it.
 */
public class PlatformInfo {

    public final int sdkInt = Build.VERSION.SDK_INT;
    public final String release = Build.VERSION.RELEASE;
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;

    public PlatformInfo() {
    }

    /** "Android <release>" with the API level. */
    public String getOsVersion() {
        return "Android " + release + " (API " + sdkInt + ")";
    }
}
