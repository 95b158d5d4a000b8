package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics's CrashlyticsReportPersistence (library not served): the
 * finished reports kept in the FileStore (normal, priority and native), listed and deleted.
 */
public class CrashlyticsReportPersistence {

    private final FileStore fileStore;

    public CrashlyticsReportPersistence(FileStore fileStore) {
        this.fileStore = fileStore;
    }

    /** Every finished report file, priority reports first. */
    public List<File> getAllFinalizedReportFiles() {
        List<File> all = new ArrayList<>();
        all.addAll(fileStore.getPriorityReports());
        all.addAll(fileStore.getNativeReports());
        all.addAll(fileStore.getReports());
        return all;
    }

    public void deleteAllReports() {
        deleteFiles(fileStore.getReports());
        deleteFiles(fileStore.getPriorityReports());
        deleteFiles(fileStore.getNativeReports());
    }

    private static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
