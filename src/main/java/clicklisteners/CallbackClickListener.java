package clicklisteners;

import android.view.View;

import functions.Callback;

/**
 * Runs a callback on click; kind tells the call sites apart and does not change the behaviour.
 */
public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Callback callback;

    public CallbackClickListener(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
