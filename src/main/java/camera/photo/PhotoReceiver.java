/*
 * Callback that receives a photo result delivered as an ImageItem.
 */
package camera.photo;

import photopicker.ImageItem;

public interface PhotoReceiver {
    void onPhotoReady(ImageItem result);
}
