package media;

/**
 * The media (images) the app stores.
 */
public interface MediaRepository {
}
