package syncdata;

/**
 * The sync state store that the app graph hands between its parts.
 */
public class SyncStateStore {
}
