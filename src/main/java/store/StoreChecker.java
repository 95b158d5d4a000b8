package store;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether a store app (or any app) is installed on the device.
 */
public final class StoreChecker {

    public final Context context;

    public StoreChecker(Context context) {
        this.context = context;
    }

    public boolean isInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
