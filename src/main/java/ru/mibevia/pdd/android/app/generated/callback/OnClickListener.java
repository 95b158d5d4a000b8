package ru.mibevia.pdd.android.app.generated.callback;

import android.view.View;

/**
 * The data-binding click callback of the app's bindings: a click is handed to the binding's
 * listener with the source id the binding gave this callback.
 */
public final class OnClickListener implements View.OnClickListener {

    /** The binding that handles its views' clicks. */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
