/*
 * Supplies an item key for each widget; DisposableBag skips any widget whose key is null.
 */
package app.events;

import ui.widget.Widget;

public interface ItemKeyProvider {

    Object getItemKey(Widget widget);

}
