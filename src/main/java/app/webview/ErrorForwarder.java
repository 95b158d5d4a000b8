package app.webview;

import android.os.Handler;

import app.images.MultiRoleAdapter;
import app.paper.DeferredAction;

import app.webview3.ErrorCallback;

import dialog.DialogState;

/**
 * Error callback whose meaning depends on type: 0 filters errors for a controller, any other value
 * debounces into a dialog.
 */
public final class ErrorForwarder implements ErrorCallback, webview.ProgressListener {
    // Selects which pair of objects this forwarder works with.
    public final int type;
    public final Object first;
    public final Object second;

    public ErrorForwarder(Object obj, int i, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // webclient.ErrorCallback
    public final void onError(int i, String str) {
        Object obj = this.second;
        switch (this.type) {
            case 0:
                WebNavigationController webNavigationController = (WebNavigationController) this.first;
                // Errors are dropped while the controller has marked them suppressed; goBack,
                // loadRequest and reload clear the mark.
                if (webNavigationController.suppressErrors) {
                    return;
                }
                ((ErrorCallback) obj).onError(i, str);
                return;
            default:
                MultiRoleAdapter multiRoleAdapter = (MultiRoleAdapter) this.first;
                DialogState dialogState = (DialogState) this.second;
                DeferredAction deferredAction = (DeferredAction) multiRoleAdapter.secondary;
                Handler handler = (Handler) multiRoleAdapter.primary;
                // Replaces an action that is still waiting with the new one.
                if (deferredAction != null) {
                    handler.removeCallbacks(deferredAction);
                }
                // Only the newest error survives a burst: each call reposts, so the dialog updates
                // 300 ms after the last error.
                DeferredAction deferredAction2 = new DeferredAction(i, dialogState);
                multiRoleAdapter.secondary = deferredAction2;
                handler.postDelayed(deferredAction2, 300L);
                return;
        }
    }

    /** As a progress listener of the web view's chrome client: the page's progress and url go to onError. */
    @Override // webview.ProgressListener
    public final void onProgressChanged(int progress, String url) {
        onError(progress, url);
    }
}
