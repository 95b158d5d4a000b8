package reporting;

/**
 * Where the reports waiting to be sent are kept (handed to {@link ReportSender}).
 */
public interface ReportStorage {
}
