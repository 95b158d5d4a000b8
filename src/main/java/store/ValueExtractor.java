package store;

/** Maps a stored value to what its reader needs. */
public interface ValueExtractor {
    Object apply(Object value);
}
