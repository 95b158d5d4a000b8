/*
 * A ScreenState holding a list of items; the list is kept as passed, not copied.
 */
package introduction;

import java.util.ArrayList;

public final class ItemListState implements ScreenState {
    public final ArrayList items;

    public ItemListState(ArrayList items) {
        this.items = items;
    }
}
