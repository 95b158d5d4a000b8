package photo;

import app.model.FileRef;

/**
 * View that shows captured photos and takes delegate listeners.
 */
public interface PhotoView {
    void addListener(PhotoDelegateHolder holder);

    void showPhoto(FileRef photo);

    void setListener(PhotoDelegateHolder holder);
}
