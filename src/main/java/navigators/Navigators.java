package navigators;

import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.flow.Dispatcher;
import coroutines.flow.d0_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Makes a screen's event flows (the introduction module shares them between its binder, presenter
 * and analytics controller): {@link #create()} a new event flow (a coroutines.flow.Dispatcher, an
 * event store that is also the flow its collectors read), {@link #attach} a flow shared in a
 * lifecycle scope, read-only, started at once.
 */
public final class Navigators {

    private Navigators() {
    }

    public static Dispatcher create() {
        return new Dispatcher();
    }

    public static d0_2 attach(Flow flow, LifecycleCoroutineScope scope) {
        return new d0_2(FlowKt.shareIn(flow, scope, SharingStarted.Companion.getEagerly(), 0));
    }
}
