package gallery;

/** Builds the controller of a gallery screen, with its views, when the screen needs it. */
public interface ControllerFactory {
    GalleryController create();
}
