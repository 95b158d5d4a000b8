package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsController (library not served): the state its
 * report-sending continuation uses (file store, data-collection arbiter, workers, reporting
 * coordinator, the "unsent reports" signal) and the app-exception marker files.
 */
public class CrashlyticsController {

    static final String APP_EXCEPTION_MARKER_PREFIX = ".ae";

    /** The app-exception marker files (names starting with ".ae") at the store's root. */
    public static final FilenameFilter APP_EXCEPTION_MARKER_FILTER =
            (dir, filename) -> filename.startsWith(APP_EXCEPTION_MARKER_PREFIX);

    public final DataCollectionArbiter dataCollectionArbiter;
    public final CrashlyticsWorkers crashlyticsWorkers;
    public final FileStore fileStore;
    public final SessionReportingCoordinator reportingCoordinator;
    public final TaskCompletionSource<Void> unsentReportsAvailable = new TaskCompletionSource<>();

    public CrashlyticsController(DataCollectionArbiter dataCollectionArbiter, CrashlyticsWorkers crashlyticsWorkers,
                                 FileStore fileStore, SessionReportingCoordinator reportingCoordinator) {
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.crashlyticsWorkers = crashlyticsWorkers;
        this.fileStore = fileStore;
        this.reportingCoordinator = reportingCoordinator;
    }

    public List<File> listAppExceptionMarkerFiles() {
        return fileStore.getCommonFiles(APP_EXCEPTION_MARKER_FILTER);
    }
}
