package jobs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine helpers of the content-update screens.
 */
public final class CoroutineUtil {

    private CoroutineUtil() {
    }

    /**
     * Ends the update process in the update interactor (one per app, so its scope stays alive): its
     * state flow takes {@code state} (null: no update under way), which the interactor's own
     * collector in {@code scope} stores, so the finished update's card is not offered again.
     */
    public static void cancel(FlowCollector flow, CoroutineScope scope, Object state) {
        ((MutableStateFlow) flow).setValue(state);
    }
}
