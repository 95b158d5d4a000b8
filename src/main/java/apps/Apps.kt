package apps

import common.android.core.util.packages.PackageUtils

/** Whether the app with this package name is installed on the device. */
fun isAppInstalled(packageName: String): Boolean = PackageUtils.isInstalled(packageName)
