package eventfilters;

import coroutines.flow.FragmentNavigator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A screen's in-events as one consumer takes them (PaperResultPresenter: kind 1 for the
 * recommendations controller). The code names no event type for the kind, so every in-event is
 * passed on.
 */
public final class EventsFilter implements Flow<Object> {
    public final FragmentNavigator events;
    public final int kind;

    public EventsFilter(FragmentNavigator events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return events.collect(collector, continuation);
    }
}
