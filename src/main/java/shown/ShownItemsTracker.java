package shown;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.flow.d0_2;
import coroutines.flow.h0_2;

import filters.ShownFilter;

import listview.ListViewWrapper;

import navigation.NavigationFunction;

/**
 * Tracks which result rows have been shown: on scroll the visible rows are checked, and each
 * key passes the filter once; the keys are kept in saved state.
 */
public final class ShownItemsTracker {

    public final ListViewWrapper list;
    public final Object savedKeys;
    public final ShownFilter filter;
    /** Kept only: the quiz result hands a NavigationFunction, the dashboard a ProxyHolder. */
    public final Object navigable;
    public final LifecycleCoroutineScope scope;
    /** The scroll events (kept; the quiz result hands its h0_2, the dashboard its event Dispatcher: both flows). */
    public final kotlinx.coroutines.flow.Flow scrollEvents;
    public final d0_2 shownItems;

    public ShownItemsTracker(ListViewWrapper list, Object savedKeys, ShownFilter filter, Object navigable,
            LifecycleCoroutineScope scope, kotlinx.coroutines.flow.Flow scrollEvents, d0_2 shownItems) {
        this.list = list;
        this.savedKeys = savedKeys;
        this.filter = filter;
        this.navigable = navigable;
        this.scope = scope;
        this.scrollEvents = scrollEvents;
        this.shownItems = shownItems;
    }
}
