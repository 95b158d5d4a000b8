package common.android.core.util.packages;

import android.content.pm.PackageManager;

import ru.mibevia.pdd.android.app.core.App;

/** Package queries through the app's package manager. */
public final class PackageUtils {

    private PackageUtils() {
    }

    /** Whether the app with this package name is installed on the device. */
    public static boolean isInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
