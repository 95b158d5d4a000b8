package images;

import java.io.File;

/**
 * The content images of the auto-updated databases in the app's "content" directory: the images
 * loaded with a downloaded database ("&lt;prefix&gt;_loaded_images") and those of the database in
 * use ("&lt;prefix&gt;_used_images"); prefix "paper" or "rules".
 */
public final class ImageCache {
    public final File contentDir;

    public ImageCache(File contentDir) {
        this.contentDir = contentDir;
    }

    /**
     * The loaded images become the used ones: the old used directory is deleted and the loaded
     * one renamed to it. False when there are no loaded images or the rename fails.
     */
    public boolean useLoadedImages(String prefix) {
        File loaded = new File(contentDir, prefix + "_loaded_images");
        if (!loaded.exists()) {
            return false;
        }
        File used = new File(contentDir, prefix + "_used_images");
        kotlin.io.FilesKt.deleteRecursively(used);
        return loaded.renameTo(used);
    }
}
