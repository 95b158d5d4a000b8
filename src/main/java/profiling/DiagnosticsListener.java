package profiling;

/**
 * Asked to log the app's diagnostics.
 */
public interface DiagnosticsListener {

    void logDiagnostic();
}
