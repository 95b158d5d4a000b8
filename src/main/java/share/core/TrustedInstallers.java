/*
 * Holds a constant, read-only set of twelve package names.
 */
package share.core;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class TrustedInstallers {
    /**
     * Lookups are exact, case-sensitive string matches, and the raw Set type hands callers Object
     * elements.
     */
    public static final Set trustedInstallerPackages =
            SetsKt.setOf(new String[]{
                    "com.android.vending",
                    "com.google.android.packageinstaller",
                    "com.huawei.appmarket",
                    "com.hicloud.android.clone",
                    "com.xiaomi.mipicks",
                    "com.samsung.android.scloud",
                    "com.sec.android.easyMover",
                    "ru.vk.store",
                    "com.futuredial.asusdatatransfer",
                    "com.coloros.backuprestore",
                    "com.oneplus.backuprestore",
                    "com.hihonor.android.clone"
            });
}
