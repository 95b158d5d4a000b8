package nt;

/**
 * The component key of UpdateBoobsWorker (the one-time "update_boobs_worker" run that the legacy
 * storage migration enqueues to refresh the "boobs" session cookie): the worker names it by its
 * class, and the factory registered for it with ArchyInjectCoroutineWorker.register builds the
 * worker.Worker that does the refresh. The first commit reads no members of it.
 */
public interface BoobsUpdater {
}
