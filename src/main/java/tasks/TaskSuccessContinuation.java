package tasks;

import reporting.ReportStep;

/**
 * Continues a successful settings fetch by sending the stored crash reports.
 */
public interface TaskSuccessContinuation extends ReportStep {
}
