package jobs;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine helpers of the content-update screens.
 */
public final class CoroutineUtil {

    private CoroutineUtil() {
    }

    /**
     * Stops following a flow: the scope the flow is collected in (the update worker interactor's
     * own scope) is cancelled, which ends the collection; {@code cause} may be null.
     */
    public static void cancel(FlowCollector flow, CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
