/*
 * WorkManager worker, scheduled every 12 hours by VersionTracker, that runs the update check on
 * the tracker held by the registered NotificationModule.
 */
package com.norlavia.android.versiontracker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.tasks.AppServices;
import app.tasks.ErrorCallback;

import com.norlavia.android.httpbox.exception.HttpException;

import app.delegates2.ScopeRegistry;

import androidx.work.ListenableWorker.Result;

public final class VersionSyncWorker extends Worker {

    public VersionSyncWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final Result doWork() {
        VersionTracker versionTracker = ((NotificationModule) ScopeRegistry.resolve(NotificationModule.class)).versionTracker;

        // With no tracker there is nothing to check, so the run ends in failure rather than asking
        // for a retry.
        if (versionTracker != null) {
            try {
                versionTracker.checkForUpdates();
            } catch (Throwable e) {
                // HTTP errors are not reported, and other throwables go to the app error handler.
                // Both lead to retry, so WorkManager runs the check again later.
                if (!(e instanceof HttpException)) {
                    AppServices appServices = AppServices.getInstance();

                    ((ErrorCallback) appServices.handler).onError(e);
                }
                return Result.retry();
            }
            return Result.success();
        }
        return Result.failure();
    }
}
