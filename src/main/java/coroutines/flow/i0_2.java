package coroutines.flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * Short name for the kotlinx flow builders the app uses: each member hands on to the real one.
 */
public final class i0_2 {

    private i0_2() {
    }

    /** A new event flow: no replay, no extra buffer ({@code MutableSharedFlow()}). */
    public static h0_2 b() {
        return new h0_2(SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }

    /** A new state flow that starts at {@code initial} ({@code MutableStateFlow(initial)}). */
    public static o0_2 c(Object initial) {
        return new o0_2(initial);
    }

    /** Shares the flow in the scope from now on, without replay ({@code shareIn(scope, Eagerly)}). */
    public static d0_2 m(Object flow, CoroutineScope scope) {
        return new d0_2(FlowKt.shareIn((Flow) flow, scope, SharingStarted.Companion.getEagerly(), 0));
    }
}
