package reporting;

/**
 * Turns a stored report into what the transport sends (handed to {@link ReportSender}).
 */
public interface ReportFormatter {
}
