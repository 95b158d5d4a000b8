package eventbus;

import coroutines.flow.StateStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function2;

/**
 * Event-bus helper: sends an event into a store from a coroutine launched in the given
 * (lifecycle) scope, so callers need not suspend.
 */
public final class CoroutineUtil {

    private CoroutineUtil() {
    }

    /** Emits {@code event} into {@code dispatcher} from a coroutine launched in {@code scope}. */
    public static Job dispatch(StateStore dispatcher, CoroutineScope scope, Object event) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> dispatcher.emit(event, continuation));
    }

    /** Collects every value of {@code flow} in {@code scope}, handing each to {@code action}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(Flow flow, CoroutineScope scope, Function2 action) {
        return FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }
}
