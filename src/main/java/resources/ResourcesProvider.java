/*
 * Wraps Resources so screens get counted texts through one object.
 */
package resources;

import android.content.res.Resources;

/**
 * Gives screens access to the app's string resources.
 */
public class ResourcesProvider {
    private final Resources resources;

    public ResourcesProvider(Resources resources) {
        this.resources = resources;
    }

    /**
     * Picks the plural form for quantity by the locale's rules, then formats it with formatArgs.
     */
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }
}
