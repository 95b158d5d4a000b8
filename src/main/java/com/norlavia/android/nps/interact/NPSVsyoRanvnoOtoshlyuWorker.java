/*
 * A WorkManager worker with no work of its own: its constructor hands the Kotlin class of
 * NpsComponent to ArchyInjectWorker, along with the context and parameters WorkManager supplies.
 */
package com.norlavia.android.nps.interact;

import android.content.Context;

import androidx.work.WorkerParameters;

import drom.inject.workmanager.ArchyInjectWorker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import nps.NpsComponent;

public final class NPSVsyoRanvnoOtoshlyuWorker extends ArchyInjectWorker<NpsComponent> {
    public NPSVsyoRanvnoOtoshlyuWorker(Context context, WorkerParameters workerParameters) {
        super(Reflection.getOrCreateKotlinClass(NpsComponent.class), context, workerParameters);
        // Context and parameters are null-checked only after the superclass constructor has
        // already received them.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParams");
    }
}
