package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * What the push registration request says about the device and the app: the Play services version
 * code and the app's own version code and name, each read from the package manager once and then
 * kept. Callers read and fill the cached fields under this object's lock.
 */
public final class AppMetadata {
    public final Context context;
    /** The app's version code as text; null until read. */
    public String appVersionCode;
    /** The app's version name; null until read. */
    public String versionName;
    /** The Play services version code; 0 until read. */
    public int gmsVersionCode;

    public AppMetadata(Context context) {
        this.context = context;
    }

    /** The package's info, or null when the package is not installed. */
    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }

    /** Reads the app's version code and name from its own package info. */
    public synchronized void populateAppVersionInfo() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            versionName = info.versionName;
        }
    }

    /** The app's version code as text, read on first use. */
    public synchronized String getAppVersion() {
        if (appVersionCode == null) {
            populateAppVersionInfo();
        }
        return appVersionCode;
    }
}
