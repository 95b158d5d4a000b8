package logging;

/**
 * The report logger that the app graph hands between its parts.
 */
public class ReportLogger {
}
