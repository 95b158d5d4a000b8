/*
 * Tells whether a package is installed by asking the package manager for that package's info.
 */
package packages;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether an app is installed on the device, by its package name.
 */
public final class PackageChecker {

    public final int kind;
    public final Context context;

    public PackageChecker(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public PackageChecker(Context context) {
        this(0, context);
    }

    public boolean isInstalled(String packageName) {
        try {
            // Flag 0 asks for no extra details; a missing package makes getPackageInfo throw
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
