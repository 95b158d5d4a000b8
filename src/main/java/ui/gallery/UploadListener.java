/*
 * Receives clicks forwarded from GalleryViewFactory's upload button through ActionClickListener.
 */
package ui.gallery;

public interface UploadListener {
    void onUpload();
}
