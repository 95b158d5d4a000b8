package permissions;

import android.os.Build;

/** The runtime permissions the recent photos picker needs to read the device's images. */
public final class Permissions {
    private Permissions() {
    }

    /** READ_MEDIA_IMAGES from Android 13 on, READ_EXTERNAL_STORAGE before it. */
    public static String[] required() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[] {"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[] {"android.permission.READ_EXTERNAL_STORAGE"};
    }
}
