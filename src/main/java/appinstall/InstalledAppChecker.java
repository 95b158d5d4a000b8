/*
 * Answers whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as absent.
 */
package appinstall;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether an app is installed on the device. */
public final class InstalledAppChecker {
    public final Context context;

    public InstalledAppChecker(Context context) {
        this.context = context;
    }

    public final boolean isInstalled(String packageName) {
        try {
            // Flags 0 ask for no extra details; only whether the lookup throws matters here.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
