package formatting;

import android.content.res.Resources;

/**
 * The resource mapper: holds the objects it is built with and hands them out to the app graph.
 */
public class ResourceMapper {
    public final Resources resources;
    public final int kind;

    public ResourceMapper(Resources resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }

}
