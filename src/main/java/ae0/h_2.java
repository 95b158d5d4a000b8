package ae0;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Firebase's context version extractors, one per code in {@link #code}: 23 the target SDK, 24 the
 * min SDK, 25 the device form factor (tv, watch, auto, embedded), any other the installer package
 * (spaces and slashes made underscores). A missing value is the empty string.
 */
public final class h_2 implements LibraryVersionComponent.VersionExtractor<Context> {

    public final int code;

    public h_2(int code) {
        this.code = code;
    }

    @Override
    public String extract(Context context) {
        switch (code) {
            case 23: {
                ApplicationInfo info = context.getApplicationInfo();
                return info != null ? String.valueOf(info.targetSdkVersion) : "";
            }
            case 24: {
                ApplicationInfo info = context.getApplicationInfo();
                return info != null ? String.valueOf(info.minSdkVersion) : "";
            }
            case 25:
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return "tv";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return "watch";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return "auto";
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return "embedded";
                }
                return "";
            default: {
                String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installer != null ? installer.replace(' ', '_').replace('/', '_') : "";
            }
        }
    }
}
