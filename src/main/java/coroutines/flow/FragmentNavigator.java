package coroutines.flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import navigation.Navigator;

/** The navigator of a screen fragment; it is created bare and navigates from its host activity. */
public class FragmentNavigator extends Navigator {

    /** The screen's out-events (navigation requests) that its bindings collect while started. */
    public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
}
