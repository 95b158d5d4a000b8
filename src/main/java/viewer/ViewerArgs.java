package viewer;

/** What the image viewer opens: the image paths and the position to start at. */
public final class ViewerArgs {
    public final Object paths;
    public final Object position;

    public ViewerArgs(Object paths, Object position) {
        this.paths = paths;
        this.position = position;
    }
}
