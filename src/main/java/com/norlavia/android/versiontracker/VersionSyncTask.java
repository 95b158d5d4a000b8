/*
 * Background task that runs one VersionTracker update check. An HttpException is swallowed and
 * gives the same null result as success, while any other throwable propagates. Equality and hash
 * follow the wrapped tracker.
 */
package com.norlavia.android.versiontracker;

import java.util.Objects;

import app.tasks.BgTask;

import com.norlavia.android.httpbox.exception.HttpException;

public final class VersionSyncTask implements BgTask {
    public final VersionTracker versionTracker;

    public VersionSyncTask(VersionTracker versionTracker) {
        this.versionTracker = versionTracker;
    }

    @Override
    public Object run() {
        try {
            this.versionTracker.checkForUpdates();
            return null;
        } catch (Throwable th) {
            // An HTTP failure only skips this round. checkForUpdates threw before saving
            // update_time, so the next run sends the request again instead of treating the cache
            // as fresh.
            if (th instanceof HttpException) {
                return null;
            }
            throw th;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VersionSyncTask) {
                VersionSyncTask versionSyncTask = (VersionSyncTask) obj;
                if (Objects.equals(this.versionTracker, versionSyncTask.versionTracker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the tracker's hash, or 0 for a null tracker, so it stays consistent with equals,
        // which compares trackers through Objects.equals.
        VersionTracker versionTracker = this.versionTracker;
        if (versionTracker != null) {
            return versionTracker.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "VersionSyncTask(versionTracker=" + this.versionTracker + ")";
    }
}
