/*
 * Wraps a single list as a value object, holding the given reference with no copy or equality.
 */
package photopicker;

import java.util.List;

public final class ImageList {
    public final List items;

    public ImageList(List list) {
        this.items = list;
    }
}
