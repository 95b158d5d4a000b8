package app.install;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

/**
 * API 30 access to where this app was installed from.
 */
public final class InstallSourceCompat {
    private InstallSourceCompat() {
    }

    /** The install source of this app's own package; callers use it from API 30 only. */
    public static InstallSourceInfo getInstallSourceInfo(PackageManager packageManager) {
        try {
            return packageManager.getInstallSourceInfo("ru.mibevia.pdd.android.app");
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed while it runs.
            throw new IllegalStateException(e);
        }
    }
}
