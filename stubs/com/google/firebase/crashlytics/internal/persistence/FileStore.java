package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics's FileStore (library not served): the Crashlytics files
 * directory (common files at its root; finished reports in reports/, priority-reports/ and
 * native-reports/).
 */
public class FileStore {

    private final File rootDir;
    private final File reportsDir;
    private final File priorityReportsDir;
    private final File nativeReportsDir;

    public FileStore(File rootDir) {
        this.rootDir = prepare(rootDir);
        this.reportsDir = prepare(new File(rootDir, "reports"));
        this.priorityReportsDir = prepare(new File(rootDir, "priority-reports"));
        this.nativeReportsDir = prepare(new File(rootDir, "native-reports"));
    }

    private static File prepare(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** The files at the root that the filter accepts. */
    public List<File> getCommonFiles(FilenameFilter filter) {
        return safeArrayToList(rootDir.listFiles(filter));
    }

    public List<File> getReports() {
        return safeArrayToList(reportsDir.listFiles());
    }

    public List<File> getPriorityReports() {
        return safeArrayToList(priorityReportsDir.listFiles());
    }

    public List<File> getNativeReports() {
        return safeArrayToList(nativeReportsDir.listFiles());
    }

    /** An empty list for a null listing (a missing or unreadable directory). */
    public static <T> List<T> safeArrayToList(T[] array) {
        return array == null ? Collections.<T>emptyList() : new ArrayList<>(Arrays.asList(array));
    }
}
