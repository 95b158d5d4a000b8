/*
 * Value holder that pairs a package name with a numeric store id, with equality, hashing and
 * printing over both fields.
 */
package app.store;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo {
    public final String packageName;
    public final long huaweiAppId;

    public AppInfo(String packageName, long huaweiAppId) {
        this.packageName = packageName;
        this.huaweiAppId = huaweiAppId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppInfo)) return false;
        AppInfo that = (AppInfo) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        return this.huaweiAppId == that.huaweiAppId;
    }

    @Override
    public int hashCode() {
        // Hashing requires a non-null packageName, because hashCode is called on it directly,
        // whereas equals compares through Intrinsics.areEqual and accepts null.
        int result = this.packageName.hashCode() * 31;
        return Long.hashCode(this.huaweiAppId) + result;
    }

    @Override
    public String toString() {
        return "AppInfo(packageName=" + this.packageName + ", huaweiAppId=" + this.huaweiAppId + ')';
    }
}
