/*
 * A WorkManager worker whose work is done by an injected BoobsUpdater: the constructor passes that
 * updater's Kotlin class, the context and the parameters to the injecting base class, then checks
 * both arguments for null.
 */
package ru.mibevia.pdd.android.app.auth.boobs;

import android.content.Context;

import androidx.work.WorkerParameters;

import drom.inject.workmanager.ArchyInjectCoroutineWorker;

import nt.BoobsUpdater;

import xq.Intrinsics;
import xq.Reflection;

public final class UpdateBoobsWorker extends ArchyInjectCoroutineWorker<BoobsUpdater> {
    public UpdateBoobsWorker(Context context, WorkerParameters workerParams) {
        super(Reflection.getOrCreateKotlinClass(BoobsUpdater.class), context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }
}
