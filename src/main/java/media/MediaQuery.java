package media;

/** A query of the device media store: the context it runs in and the columns it reads. */
public final class MediaQuery {
    public Object context;
    public Object projection;
}
