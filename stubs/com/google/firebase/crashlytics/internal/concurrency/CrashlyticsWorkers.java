package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsWorkers (library not served): the common worker
 * and the disk-write worker (keys, logs), each running its tasks in order.
 */
public class CrashlyticsWorkers {

    public final CrashlyticsWorker common;
    public final CrashlyticsWorker diskWrite;

    public CrashlyticsWorkers(Executor backgroundExecutor) {
        this.common = new CrashlyticsWorker(backgroundExecutor);
        this.diskWrite = new CrashlyticsWorker(backgroundExecutor);
    }
}
