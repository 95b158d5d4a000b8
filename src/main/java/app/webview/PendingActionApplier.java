/*
 * Runs the WebNavigationController's pending action when the cookie store notifies its listeners.
 * A LoadRequest loads its request, and a ReloadRequest reloads the web view.
 */
package app.webview;

import kotlin.NoWhenBranchMatchedException;

import survey.network.PendingCallback;

import ui.ClickDebouncer;

public final class PendingActionApplier implements PendingCallback {
    public final WebNavigationController controller;

    public PendingActionApplier(WebNavigationController webNavigationController) {
        this.controller = webNavigationController;
    }

    @Override // survey.network.PendingCallback
    public final void notifyChanged() {
        WebNavigationController webNavigationController = this.controller;
        ClickDebouncer clickDebouncer = webNavigationController.pending;
        if (clickDebouncer != null) {
            if (clickDebouncer instanceof LoadRequest) {
                webNavigationController.loadRequest(((LoadRequest) clickDebouncer).request);
            } else {
                if (!(clickDebouncer instanceof ReloadRequest)) {
                    // Any other ClickDebouncer subclass throws here, before the clear below, so
                    // pending stays set.
                    throw new NoWhenBranchMatchedException();
                }
                webNavigationController.webView.reload();
            }
        }
        // Cleared even when nothing was pending, so a parked action runs at most once and a later
        // notification finds nothing to do.
        webNavigationController.pending = null;
    }
}
