/*
 * WorkManager worker that hands ArchyInjectWorker the Kotlin class of ComponentProvider, converted
 * from the Java class by Reflection, along with the context and parameters WorkManager supplies.
 */
package com.norlavia.android.pushclient.sync.interact;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.pushsync.ComponentProvider;

import drom.inject.workmanager.ArchyInjectWorker;

import kotlin.jvm.internal.Reflection;

public final class PushSyncWorker extends ArchyInjectWorker<ComponentProvider> {

    public PushSyncWorker(Context context, WorkerParameters workerParams) {
        super(Reflection.getOrCreateKotlinClass(ComponentProvider.class), context, workerParams);
    }
}
