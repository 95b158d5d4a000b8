package reporting;

/**
 * Told about the reports that {@link ReportSender} handles.
 */
public interface ReportListener {
}
