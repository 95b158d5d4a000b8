package version;

import android.content.pm.PackageManager;

/**
 * API 33 flags for {@link PackageManager#getPackageInfo(String, PackageManager.PackageInfoFlags)}.
 */
public final class PackageInfoFlagsFactory {
    private PackageInfoFlagsFactory() {
    }

    /** No extra package information: the flags value 0. */
    public static PackageManager.PackageInfoFlags create() {
        return PackageManager.PackageInfoFlags.of(0L);
    }
}
