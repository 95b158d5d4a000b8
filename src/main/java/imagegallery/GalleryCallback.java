/*
 * Callback interface; ImageGallery.dismiss calls it when the gallery closes.
 */
package imagegallery;

public interface GalleryCallback {
	void onDismiss();
}
