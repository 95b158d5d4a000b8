package syncdata;

/**
 * The sync scheduler that the app graph hands between its parts.
 */
public class SyncScheduler {
}
