package app.listener;

import photo.PhotoDelegateHolder;

/**
 * The images result listener of a camera photo request (photo.CameraPhotoDelegate sets it on its
 * chooser): the camera app wrote the photo to the file the delegate keeps in its state, which an OK
 * result hands to the delegate's callback (DelegatingIntentListener is the cancel side).
 */
public class ImagesResultListener implements activity.result.IntentHandler {
    public final PhotoDelegateHolder listener;
    public final int kind;

    public ImagesResultListener(PhotoDelegateHolder listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void handleIntent(android.content.Intent data) {
        photo.CameraPhotoDelegate delegate = listener.delegate;
        Object taken = delegate.photoProperty.getValue(delegate, photo.CameraPhotoDelegate.PROPERTIES[0]);
        if (taken != null && delegate.callback != null) {
            delegate.callback.onValue(taken);
        }
    }
}
