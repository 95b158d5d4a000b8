/*
 * Sends a dispatch to one of four targets, picked by type. Type 0 sets suppressErrors on a
 * WebNavigationController. Type 1 shows the failed state of a DialogState's loading view. Type 2
 * passes the arguments to a RetryBarrier. Any other value invokes a ResourceListener's callback.
 */
package app.webview;

import com.norlavia.android.alrevio.widget.loading.LoadingView;

import retry.RetryBarrier;

import dialog.DialogState;

import listeners.ResourceListener;

public final class ListenerDispatcher implements errors.ErrorListener {
    // Selects which kind of target the call is forwarded to.
    public final int type;
    /**
     * Cast in dispatch to the class that matches type, so a target of the wrong class throws
     * ClassCastException on the first call.
     */
    public final Object target;

    public ListenerDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void dispatch(int i, CharSequence charSequence, String str) {
        switch (this.type) {
            case 0:
                ((WebNavigationController) this.target).suppressErrors = true;
                return;
            case 1:
                ((LoadingView) ((DialogState) this.target).loadingView).showFailed();
                return;
            case 2:
                ((RetryBarrier) this.target).onError(i, charSequence, str);
                return;
            default:
                ((ResourceListener) this.target).callback.invoke();
                return;
        }
    }
}
