package config;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads values of the app's string resources by key, the way the services config keeps them: each
 * value is a string resource whose name is a prefix plus the key (the key's path slash dropped).
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    /**
     * The string resource named {@code prefix + key} (a leading '/' of the key dropped, any other
     * character not allowed in a resource name turned into '_'), looked up in the package named by
     * {@code configName} or, when that is null or empty, in the context's own package. Null when
     * there is no such resource.
     */
    public static String readPrefixed(Context context, String configName, String prefix, String key) {
        if (context == null || key == null) {
            return null;
        }
        String path = key.startsWith("/") ? key.substring(1) : key;
        String name = (prefix == null ? "" : prefix) + path.replaceAll("[^A-Za-z0-9_]", "_");
        String pkg = configName == null || configName.isEmpty() ? context.getPackageName() : configName;
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", pkg);
        if (id == 0 && !pkg.equals(context.getPackageName())) {
            id = resources.getIdentifier(name, "string", context.getPackageName());
        }
        return id == 0 ? null : resources.getString(id);
    }
}
