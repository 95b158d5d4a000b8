package eventsources;

import coroutines.flow.FragmentNavigator;

import datepicker.SharedAction;

import kotlin.coroutines.Continuation;

/**
 * The source of a result screen's in-events (app.bulletin.EventRouter's view, as
 * app.result.ui.PaperResultPresenter builds it): the screen's in-events navigator; a shared action
 * that comes out of the screen is dispatched back into it.
 */
public final class EventsSource {
    public final FragmentNavigator inEvents;

    public EventsSource(FragmentNavigator inEvents) {
        this.inEvents = inEvents;
    }

    /** Emits {@code action} into the in-events (suspends while the flow's buffer is full). */
    public Object dispatch(SharedAction action, Continuation continuation) {
        return inEvents.emit(action, continuation);
    }
}
