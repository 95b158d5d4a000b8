package cache;

/**
 * Placeholder: app.delegates.TaggedDelegate extends it; no caller uses a member of it.
 */
public class AppCacheManager {

}
