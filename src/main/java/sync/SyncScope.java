package sync;

/**
 * The scope of the push sync part: what the push start-up action receives next to the GMS and HMS
 * push components.
 */
public interface SyncScope {
}
