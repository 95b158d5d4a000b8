/*
 * A WorkManager coroutine worker with no logic of its own: it passes ImagePickerPresenter's class
 * through u_2.a, with the context and parameters, to ArchyInjectCoroutineWorker.
 */
package ru.mibevia.pdd.content.autoupdate.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import drom.inject.workmanager.ArchyInjectCoroutineWorker;

import imagepicker2.ImagePickerPresenter;

import xq.u_2;

public final class ContentUpdateWorker extends ArchyInjectCoroutineWorker<ImagePickerPresenter> {
    public ContentUpdateWorker(Context context, WorkerParameters workerParameters) {
        super(u_2.a(ImagePickerPresenter.class), context, workerParameters);
    }
}
