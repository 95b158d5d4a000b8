package listbinding;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.flow.h0_2;

import eventsource.EventSource;

/**
 * Ties a result list's item and scroll flows to the event source its rows report into, for as
 * long as the view's scope lives.
 */
public final class ListEventsBinder {

    public final EventSource eventSource;
    public final h0_2 itemEvents;
    public final LifecycleCoroutineScope scope;
    public final h0_2 scrollEvents;

    public ListEventsBinder(EventSource eventSource, h0_2 itemEvents, LifecycleCoroutineScope scope, h0_2 scrollEvents) {
        this.eventSource = eventSource;
        this.itemEvents = itemEvents;
        this.scope = scope;
        this.scrollEvents = scrollEvents;
    }
}
