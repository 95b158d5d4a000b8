/*
 * Click listener that forwards each click to a Callback, doing nothing when the callback is null.
 */
package ui;

import android.view.View;

import callback.Callback;

public final class ViewClickDelegate implements View.OnClickListener {
    public final int kind;
    public final Callback delegate;

    public ViewClickDelegate(int i7, Callback eVar) {
        this.kind = i7;
        this.delegate = eVar;
    }

    @Override
    public final void onClick(View view) {
        // Both branches invoke a non-null delegate, so the kind value does not change what a click
        // does.
        switch (this.kind) {
            case 0:
                Callback callback = this.delegate;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            default:
                Callback defaultCallback = this.delegate;
                if (defaultCallback != null) {
                    defaultCallback.invoke();
                    return;
                }
                return;
        }
    }
}
