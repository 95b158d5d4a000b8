package syncdata;

/**
 * The sync repository that the app graph hands between its parts.
 */
public class SyncRepository {
}
