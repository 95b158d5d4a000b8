package texts;

import android.content.res.Resources;
import formatting.ResourceMapper;

/**
 * The resource text provider: holds the objects it is built with and hands them out to the app graph.
 */
public class ResourceTextProvider {
    public final Resources resources;
    public final ResourceMapper resourceMapper;

    public ResourceTextProvider(Resources resources, ResourceMapper resourceMapper) {
        this.resources = resources;
        this.resourceMapper = resourceMapper;
    }

}
