package ru.mibevia.pdd.android.app.core.constants;

/**
 * Tags of the legacy background sync jobs.
 */
public final class SyncConstants {

    /** The tag of the result sync started when the network comes back. */
    public static final String SYNC_JOB = "sync_job";

    private SyncConstants() {
    }
}
