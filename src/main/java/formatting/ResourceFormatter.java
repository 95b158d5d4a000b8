/*
 * Wraps a Resources object so screen texts come from string resources, filled by
 * Resources.getString with any format arguments.
 */
package formatting;

import android.content.res.Resources;

/** Formats a screen's texts from string resources. */
public final class ResourceFormatter {

    public final Resources resources;

    public ResourceFormatter(Resources resources) {
        this.resources = resources;
    }

    public String format(int stringRes, Object... args) {
        return resources.getString(stringRes, args);
    }
}
