package coroutines;

import coroutines.flow.StateStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.coroutines.Continuation;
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

    /** Collects every value of {@code flow} in {@code scope}, handing each to {@code action}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job collect(Flow flow, CoroutineScope scope, Function2 action) {
        return FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }

    /** Same as {@link #collect(Flow, CoroutineScope, Function2)}. */
    public static Job collectIn(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** Launches in {@code scope} the collection of {@code flow}, handing each value to {@code action}. */
    public static Job launchCollect(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** Collects {@code flow} for as long as the lifecycle {@code scope} lives. */
    public static Job collectWithLifecycle(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** Collects every value of {@code flow} in {@code scope}, handing each to {@code action}. */
    public static Job observe(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** Collects the values of {@code store} in {@code scope}, handing each to {@code action}. */
    public static Job observe(StateStore store, CoroutineScope scope, Function2 action) {
        return collect(store, scope, action);
    }

    /** Collects the values of {@code store} in {@code scope} into {@code collector}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job observe(StateStore store, CoroutineScope scope, FlowCollector collector) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> store.getFlow().collect(collector, continuation));
    }

    /**
     * Collects the values of {@code store} only while the lifecycle behind {@code scope} is
     * started: collection is suspended while it is stopped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launchWhenStarted(StateStore store, LifecycleCoroutineScope scope, Function2 action) {
        Flow flow = FlowKt.onEach(store.getFlow(), action);
        return scope.launchWhenStarted((s, continuation) -> FlowKt.collect(flow, (Continuation) continuation));
    }

    /** The same for a plain flow: each value goes to {@code action} while the scope's lifecycle is started. */
    public static Job launchWhenStarted(Flow source, LifecycleCoroutineScope scope, Function2 action) {
        Flow flow = FlowKt.onEach(source, action);
        return scope.launchWhenStarted((s, continuation) -> FlowKt.collect(flow, (Continuation) continuation));
    }

    /** Emits {@code value} into {@code target} from a coroutine launched in {@code scope}. */
    public static Job emit(StateStore target, CoroutineScope scope, Object value) {
        return open(target, scope, value);
    }

    /** Emits {@code value} into {@code collector} from a coroutine launched in {@code scope}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job emitIn(FlowCollector collector, CoroutineScope scope, Object value) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> collector.emit(value, continuation));
    }

    /** Same as {@link #emitIn}: emits {@code value} into {@code collector} from {@code scope}. */
    public static Job launchIn(FlowCollector collector, CoroutineScope scope, Object value) {
        return emitIn(collector, scope, value);
    }
}
