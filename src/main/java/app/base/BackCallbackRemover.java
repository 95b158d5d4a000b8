/*
 * Lifecycle observer that, when its owner is destroyed, removes one tracker from the host's back
 * controller callbacks, so a registration tied to a shorter-lived lifecycle ends with it.
 */
package app.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import f6.AnalyticsTracker;

public final class BackCallbackRemover implements DefaultLifecycleObserver {

    public final HostComponents host;
    public final AnalyticsTracker callback;

    public BackCallbackRemover(HostComponents hostComponents, AnalyticsTracker analyticsTracker) {
        this.host = hostComponents;
        this.callback = analyticsTracker;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.host.getBackController().callbacks.remove(this.callback);
    }

}
