/*
 * Routes a photo result carried in an Intent's "result_photo" extra to whichever callback the
 * shared AsyncTaskChain currently holds. handleIntent delivers the extra as an ImageItem to the
 * chain's receiver, while onNewIntent delivers the same extra as a FileRef to the chain's
 * listener. Both methods silently ignore a null intent or an absent callback, and both check for
 * the callback before reading the extra.
 */
package camera.photo;

import android.content.Intent;
import android.os.Parcelable;

import activity.result.IntentHandler;
import activity.result.IntentListener;

import app.model.FileRef;

import io.sentry.hints.i;

import java.util.Objects;

import photopicker.ImageItem;

import taskchain.AsyncTaskChain;

public final class PhotoResultHandler implements IntentHandler, IntentListener {
    public final AsyncTaskChain resultHost;

    public PhotoResultHandler(final AsyncTaskChain resultHost) {
        this.resultHost = resultHost;
    }

    @Override
    public void handleIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final PhotoReceiver receiver = (PhotoReceiver) resultHost.receiver;
        if (receiver == null) {
            return;
        }
        // fails fast when the result parser is missing
        ((i) resultHost.resultParser).getClass();
        final Parcelable photo = intent.getParcelableExtra("result_photo");
        // Throws NullPointerException when the extra is missing, but only after a receiver is
        // known to exist.
        Objects.requireNonNull(photo);
        receiver.onPhotoReady((ImageItem) photo);
    }

    @Override
    public void onNewIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        final PhotoResultListener listener = (PhotoResultListener) resultHost.listener;
        if (listener == null) {
            return;
        }
        // fails fast when the result parser is missing
        ((i) resultHost.resultParser).getClass();
        final Parcelable fileRef = intent.getParcelableExtra("result_photo");
        Objects.requireNonNull(fileRef);
        listener.onPhotoReceived((FileRef) fileRef);
    }
}
