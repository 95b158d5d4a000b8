/*
 * Exposes the int constant DEFAULT_VALUE, set to 0 in the class's static initializer.
 */
package app.uri;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class UriDefaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Uri.parse("*");
        Uri.parse("");
        new WeakHashMap<>();
    }
}
