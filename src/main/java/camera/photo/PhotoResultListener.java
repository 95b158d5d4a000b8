/*
 * Callback that receives a photo result delivered as a FileRef.
 */
package camera.photo;

import app.model.FileRef;

public interface PhotoResultListener {
    void onPhotoReceived(FileRef result);
}
