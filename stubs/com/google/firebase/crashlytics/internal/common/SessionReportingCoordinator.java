package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in for firebase-crashlytics's SessionReportingCoordinator (library not served): hands the
 * finished reports to the report sender (each report file is deleted once the sender accepted
 * it) and removes every stored report.
 */
public class SessionReportingCoordinator {

    /** Sends one finished report file; true when it was delivered. */
    public interface ReportSender {
        boolean send(File report);
    }

    private final CrashlyticsReportPersistence reportPersistence;
    private final ReportSender reportSender;

    public SessionReportingCoordinator(CrashlyticsReportPersistence reportPersistence, ReportSender reportSender) {
        this.reportPersistence = reportPersistence;
        this.reportSender = reportSender;
    }

    public void sendReports(Executor reportSendCompleteExecutor) {
        for (File report : reportPersistence.getAllFinalizedReportFiles()) {
            reportSendCompleteExecutor.execute(() -> {
                if (reportSender.send(report)) {
                    report.delete();
                }
            });
        }
    }

    public void removeAllReports() {
        reportPersistence.deleteAllReports();
    }
}
