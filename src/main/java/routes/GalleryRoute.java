package routes;

/** The route a gallery dialog's result goes back through. */
public interface GalleryRoute {
}
