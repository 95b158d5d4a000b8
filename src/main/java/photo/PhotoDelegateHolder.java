package photo;

/**
 * Wraps a delegate so it can be passed to the view as a listener.
 */
public final class PhotoDelegateHolder {
    public final CameraPhotoDelegate delegate;

    public PhotoDelegateHolder(CameraPhotoDelegate delegate) {
        this.delegate = delegate;
    }
}
