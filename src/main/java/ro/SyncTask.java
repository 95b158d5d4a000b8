package ro;

import androidx.work.ListenableWorker;

/**
 * One run of a background sync, reported as a WorkManager result.
 */
public interface SyncTask {

    ListenableWorker.Result runSync();
}
