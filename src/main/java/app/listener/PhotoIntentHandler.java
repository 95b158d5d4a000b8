package app.listener;

import android.content.Intent;

import activity.result.IntentHandler;
import app.model.FileRef;
import app.result.ValueListener;
import photo.CameraPhotoDelegate;
import photo.PhotoDelegateHolder;

/**
 * Delivers a captured photo: both kinds read the file stored in the camera delegate's first
 * delegated property and pass it to the delegate's value callback. The incoming intent is not
 * read, so the result depends only on what the delegate already holds.
 */
public final class PhotoIntentHandler implements IntentHandler {

    public final int kind;
    public final PhotoDelegateHolder owner;

    public PhotoIntentHandler(PhotoDelegateHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleIntent(Intent data) {
        switch (kind) {
            case 0:
                {
                    CameraPhotoDelegate delegate = this.owner.delegate;
                    FileRef photo = (FileRef) delegate.photoProperty.getValue(delegate, CameraPhotoDelegate.PROPERTIES[0]);
                    // Nothing is delivered when no photo is stored or no callback is set; no error
                    // is reported in either case.
                    if (photo != null) {
                        ValueListener callback = delegate.callback;
                        if (callback != null) {
                            callback.onValue(photo);
                        }
                    }
                    return;
                }
            default:
                {
                    CameraPhotoDelegate delegate = this.owner.delegate;
                    FileRef photo = (FileRef) delegate.photoProperty.getValue(delegate, CameraPhotoDelegate.PROPERTIES[0]);
                    if (photo != null) {
                        ValueListener callback = delegate.callback;
                        if (callback != null) {
                            callback.onValue(photo);
                        }
                    }
                    return;
                }
        }
    }
}
