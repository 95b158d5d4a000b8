package coroutines;

import coroutines.flow.StateStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Flow helpers bound to a coroutine scope (usually a lifecycle scope): collecting a store's
 * values into a suspending handler, and emitting a value into a store from that scope.
 */
public final class CoroutineUtil {

    private CoroutineUtil() {
    }

    /** Collects every value of {@code store} in {@code scope}, handing each to {@code action}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(StateStore store, CoroutineScope scope, Function2 action) {
        return FlowKt.launchIn(FlowKt.onEach(store.getFlow(), action), scope);
    }

    /** Same as {@link #collect}: the collection lives as long as {@code scope}. */
    public static Job collectIn(StateStore store, CoroutineScope scope, Function2 action) {
        return collect(store, scope, action);
    }

    /** Emits {@code mode} into {@code target} from a coroutine launched in {@code scope}. */
    public static Job open(StateStore target, CoroutineScope scope, Object mode) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> target.emit(mode, continuation));
    }
}
