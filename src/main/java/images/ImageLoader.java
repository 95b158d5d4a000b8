package images;

/**
 * One class for the roles its callers give it: a banner known by its id, and a startable service
 * of a module (see ChannelDispatcher).
 */
public class ImageLoader {
    public long id;

    protected ImageLoader() {
    }

    public long getId() {
        return id;
    }

    /** Starts the service this instance stands for; the plain roles have nothing to start. */
    public void start() {
    }
}
