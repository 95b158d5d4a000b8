package data;

/**
 * Holds the objects it is built with and hands them out to the app graph; a media scope's data
 * source is also the route of its gallery dialog (the preview screen's routes.GalleryRoute).
 */
public class DataSource implements routes.GalleryRoute {
    public int kind;

    public DataSource(int kind) {
        this.kind = kind;
    }
}
