package com.norlavia.android.pushclient.sync.interact;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.pushsync.ComponentProvider;

import drom.inject.workmanager.ArchyInjectWorker;

import androidx.lifecycle.Lifecycle;

/**
 * Worker whose dependencies come from the ComponentProvider resolved by the base class.
 */
public final class PushSyncWorker extends ArchyInjectWorker<ComponentProvider> {

    public PushSyncWorker(Context context, WorkerParameters workerParams) {
        super(Lifecycle.kotlinClass(ComponentProvider.class), context, workerParams);
    }
}
