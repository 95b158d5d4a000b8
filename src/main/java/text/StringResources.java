package text;

import android.content.res.Resources;

/**
 * The app's strings and plurals, read from its resources.
 */
public final class StringResources {
    public final Resources resources;

    public StringResources(Resources resources) {
        this.resources = resources;
    }

    /** The plural form of the string for the quantity, formatted with the arguments. */
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        return resources.getQuantityString(id, quantity, formatArgs);
    }
}
