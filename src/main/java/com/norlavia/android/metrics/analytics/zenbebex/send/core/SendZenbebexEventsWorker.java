/*
 * Background worker for sending events whose work comes from the injecting base class. This class
 * only passes the BannerProvider class reference, context and parameters up to it.
 */
package com.norlavia.android.metrics.analytics.zenbebex.send.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import drom.inject.workmanager.ArchyInjectWorker;

import kotlin.jvm.internal.Reflection;

import app.ui.banner.BannerProvider;

/**
 * Worker для отправки событий Zenbebex
 */
public final class SendZenbebexEventsWorker extends ArchyInjectWorker<BannerProvider> {

    public SendZenbebexEventsWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams
    ) {
        super(Reflection.getOrCreateKotlinClass(BannerProvider.class), context, workerParams);
    }
}
