package app.listener;

import android.content.Intent;

import activity.result.IntentListener;
import app.result.ResultCancelled;
import app.result.ResultListener;
import photo.PhotoDelegateHolder;

/**
 * Turns an intent callback into a cancellation: both kinds report ResultCancelled to the camera
 * delegate's errorCallback when one is set. The intent data is not read.
 */
public final class DelegatingIntentListener implements IntentListener {

    public final int kind;
    public final PhotoDelegateHolder owner;

    public DelegatingIntentListener(PhotoDelegateHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onNewIntent(Intent data) {
        switch (kind) {
            case 0:
                {
                    ResultListener resultListener = this.owner.delegate.errorCallback;
                    if (resultListener != null) {
                        // With no errorCallback set, the event is dropped silently.
                        resultListener.onResult(ResultCancelled.INSTANCE);
                    }
                    return;
                }
            default:
                {
                    ResultListener resultListener = this.owner.delegate.errorCallback;
                    if (resultListener != null) {
                        resultListener.onResult(ResultCancelled.INSTANCE);
                    }
                    return;
                }
        }
    }
}
