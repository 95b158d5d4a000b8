package headers;

import android.content.res.Resources;
import bindings.RecyclerBinding;

/**
 * The header decoration: holds the objects it is built with and hands them out to the app graph.
 */
public class HeaderDecoration {
    public final Resources headerResources;
    public final RecyclerBinding decorationBinding;

    public HeaderDecoration(Resources headerResources, RecyclerBinding decorationBinding) {
        this.headerResources = headerResources;
        this.decorationBinding = decorationBinding;
    }

}
