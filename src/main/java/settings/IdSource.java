package settings;

/** Gives an id (for example an install or user id) when asked. */
public interface IdSource {

    long getId();
}
