/*
 * Callback that DisposableBag hands a cleared list to fill with the current item widgets.
 */
package app.events;

import java.util.List;

public interface ItemsListener {

    void onItemsChanged(List items);

}
