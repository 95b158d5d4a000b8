package app.repository;

/**
 * The repository that syncs the user's results with the server.
 */
public interface SyncRepository {
}
