package gallery;

/** Controls a gallery screen's views. */
public interface GalleryController {
}
