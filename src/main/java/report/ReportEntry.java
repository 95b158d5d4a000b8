package report;

import java.io.File;

/**
 * A crash report saved on disk: the id it was queued under and the file that holds it, which is
 * deleted once the report is enqueued.
 */
public final class ReportEntry {
    public final String reportId;
    public final File file;

    public ReportEntry(String reportId, File file) {
        this.reportId = reportId;
        this.file = file;
    }
}
